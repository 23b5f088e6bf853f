/*
 * Outcomes of a single-photo action: an updated photo, or a completed report.
 */
package com.alrotec.presenter.photo.single

import com.alrotec.domain.photo.model.Photo

sealed class SinglePhotoViewResult {
    data class Updated(val photo: Photo) : SinglePhotoViewResult()
    object Reported : SinglePhotoViewResult()
}
