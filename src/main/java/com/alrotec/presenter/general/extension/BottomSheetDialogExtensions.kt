/*
 * Reaches the BottomSheetBehavior of a BottomSheetDialogFragment to set its callback or peek
 * height, and turns a fraction of the screen height into pixels.
 */
package com.alrotec.presenter.general.extension

import android.util.DisplayMetrics
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.getBottomSheetBehaviour(): BottomSheetBehavior<*>? {
    val view = this.view
    // Requires the fragment's view to exist. Its parent must carry CoordinatorLayout params or the
    // cast throws, and a behavior of another type yields null.
    val parent = view!!.parent as View
    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = params.behavior
    return if (behavior is BottomSheetBehavior<*>) behavior else null
}

fun BottomSheetDialogFragment.setCallback(callback: BottomSheetBehavior.BottomSheetCallback?) {
    getBottomSheetBehaviour()?.let { bhv -> bhv.setBottomSheetCallback(callback) }
}

fun BottomSheetDialogFragment.setMaxHeight(desiredHeightPx: Int) {
    val behaviour = getBottomSheetBehaviour() ?: return
    behaviour.peekHeight = desiredHeightPx
    // Skipping the collapsed state means a sheet hidden from expanded goes straight to hidden.
    behaviour.skipCollapsed = true
}

fun BottomSheetDialogFragment.calculateScrolledContentHeight(desiredFraction: Float): Int {
    val displayMetrics = DisplayMetrics()
    activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val maxContentHeight = displayMetrics.heightPixels
    // The product is truncated; for example, a height of 2000 px with fraction 0.6 gives 1200.
    return (maxContentHeight * desiredFraction).toInt()
}
