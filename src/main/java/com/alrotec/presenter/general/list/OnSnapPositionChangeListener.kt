package com.alrotec.presenter.general.list

/**
 * Told when the item snapped into place by a SnapHelper changes.
 */
interface OnSnapPositionChangeListener {

    fun onSnapPositionChange(position: Int)
}
