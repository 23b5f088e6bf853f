/*
 * Function object that passes a full-screen flag to the home fragment's onVideoFullScreen.
 */
package com.alrotec.presenter.home

internal class VideoFullScreenFunction(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        homeFragment.onVideoFullScreen(p1)
    }
}
