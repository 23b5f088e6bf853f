/*
 * Adapts PlaceDetailsFragment.showDial to a (String) -> Unit callback, passing the phone
 * unchanged.
 */
package com.alrotec.presenter.places.single.details

internal class PlaceDetailsFragmentShowDial(private val receiver: PlaceDetailsFragment) :
  (String) -> Unit {

  override fun invoke(phone: String) {
    receiver.showDial(phone)
  }
}
