package com.alrotec.presenter.general.extension

import android.util.DisplayMetrics
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import k6.e_2

fun e_2.getBottomSheetBehaviour(): BottomSheetBehavior<*>? {
    val view = this.view
    // Requires the view to exist and its parent to sit in a CoordinatorLayout; otherwise this
    // throws.
    val parent = view!!.parent as View
    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = params.behavior
    // Null when the parent uses another behavior, so the setters below do nothing.
    return if (behavior is BottomSheetBehavior<*>) behavior else null
}

fun e_2.setCallback(callback: BottomSheetBehavior.BottomSheetCallback?) {
    getBottomSheetBehaviour()?.let { bhv -> bhv.t = callback }
}

fun e_2.setMaxHeight(desiredHeightPx: Int) {
    val behaviour = getBottomSheetBehaviour() ?: return
    behaviour.v(desiredHeightPx)
    behaviour.k = true
}

/**
 * Fraction of the display height, truncated: 0.5 on a 1920 px display gives 960. Needs an attached
 * activity.
 */
fun e_2.calculateScrolledContentHeight(desiredFraction: Float): Int {
    val displayMetrics = DisplayMetrics()
    activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val maxContentHeight = displayMetrics.heightPixels
    return (maxContentHeight * desiredFraction).toInt()
}
