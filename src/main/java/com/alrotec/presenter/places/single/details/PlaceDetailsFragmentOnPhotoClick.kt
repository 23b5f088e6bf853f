/*
 * Adapts PlaceDetailsFragment.onPhotoClick to a (Photo) -> Unit callback, passing each photo
 * through unchanged.
 */
package com.alrotec.presenter.places.single.details

import com.alrotec.domain.photo.model.Photo

internal class PlaceDetailsFragmentOnPhotoClick(private val receiver: PlaceDetailsFragment) :
  (Photo) -> Unit {

  override fun invoke(photo: Photo) {
    receiver.onPhotoClick(photo)
  }
}
