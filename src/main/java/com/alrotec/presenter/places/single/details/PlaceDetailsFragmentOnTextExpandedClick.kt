/*
 * Adapts PlaceDetailsFragment.onTextExpandedClick to an (Int) -> Unit callback, passing the
 * position straight through.
 */
package com.alrotec.presenter.places.single.details

internal class PlaceDetailsFragmentOnTextExpandedClick(private val receiver: PlaceDetailsFragment) :
  (Int) -> Unit {

  override fun invoke(position: Int) {
    receiver.onTextExpandedClick(position)
  }
}
