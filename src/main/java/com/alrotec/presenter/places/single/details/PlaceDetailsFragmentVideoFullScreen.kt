/*
 * Adapts PlaceDetailsFragment.onVideoFullScreen to a (Boolean) -> Unit callback, relaying the
 * full-screen flag as given.
 */
package com.alrotec.presenter.places.single.details

internal class PlaceDetailsFragmentVideoFullScreen(private val receiver: PlaceDetailsFragment) :
  (Boolean) -> Unit {

  override fun invoke(fullScreen: Boolean) {
    receiver.onVideoFullScreen(fullScreen)
  }
}
