/*
 * Adapts PlaceDetailsFragment.openLink to a (String) -> Unit callback, passing the link unchanged.
 */
package com.alrotec.presenter.places.single.details

internal class PlaceDetailsFragmentOpenLink(private val receiver: PlaceDetailsFragment) :
  (String) -> Unit {

  override fun invoke(link: String) {
    receiver.openLink(link)
  }
}
