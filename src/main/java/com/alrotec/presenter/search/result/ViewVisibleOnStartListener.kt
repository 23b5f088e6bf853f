/*
 * Makes the given view visible when the attached animation starts. It leaves the view unchanged on
 * end, cancel or repeat.
 */
package com.alrotec.presenter.search.result

import android.animation.Animator
import android.view.View

class ViewVisibleOnStartListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
