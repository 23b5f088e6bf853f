/*
 * Exposes EventDetailsFragment.onPhotoClick as a Photo callback bound to one fragment.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.photo.model.Photo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onPhotoClick", "onPhotoClick(Lcom/alrotec/domain/photo/model/Photo;)V", 0),
    (Photo) -> Any? {
    /**
     * Casts the stored receiver back to the fragment before delegating.
     */
    override fun invoke(photo: Photo) {
        (receiver as EventDetailsFragment).onPhotoClick(photo)
    }
}
