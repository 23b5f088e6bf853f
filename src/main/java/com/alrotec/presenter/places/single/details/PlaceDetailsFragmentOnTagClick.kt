/*
 * Adapts PlaceDetailsFragment.onTagClick to a (View) -> Unit callback, passing the clicked view
 * through unchanged.
 */
package com.alrotec.presenter.places.single.details

import android.view.View

internal class PlaceDetailsFragmentOnTagClick(private val receiver: PlaceDetailsFragment) :
  (View) -> Unit {

  override fun invoke(view: View) {
    receiver.onTagClick(view)
  }
}
