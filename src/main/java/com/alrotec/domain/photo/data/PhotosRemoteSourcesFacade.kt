/*
 * Routes photo page requests to the remote source for each kind. Entity photos go to the place,
 * event or experience source, and all three per-person variants go to the single person photos
 * source. Each method passes its id, page and pageSize through unchanged and returns that source's
 * Page as it is.
 */
package com.alrotec.domain.photo.data

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource

class PhotosRemoteSourcesFacade(
    private val placePhotosSource: PlacePhotoRemoteSource,
    private val eventPhotosSource: EventPhotoRemoteSource,
    private val experiencePhotosSource: ExperiencePhotoRemoteSource,
    private val personPhotosSource: PersonPhotosRemoteSource
) {
    fun getPlacePhotos(placeId: Long, page: Int, pageSize: Int): Page<Photo> {
        return placePhotosSource.getPlacePhotos(placeId, page, pageSize)
    }

    fun getEventPhotos(eventId: Long, page: Int, pageSize: Int): Page<Photo> {
        return eventPhotosSource.getEventPhotos(eventId, page, pageSize)
    }

    fun getExperiencePhotos(experienceId: Long, page: Int, pageSize: Int): Page<Photo> {
        return experiencePhotosSource.getExperiencePhotos(experienceId, page, pageSize)
    }

    /**
     * These three person methods take a personId rather than an entity id, and PhotosDataSource
     * calls them for Params.ForPerson, with the photo type deciding which one.
     */
    fun getPlacePhotosForPerson(personId: Long, page: Int, pageSize: Int): Page<Photo> {
        return personPhotosSource.getPersonPlacePhotos(personId, page, pageSize)
    }

    fun getEventPhotosForPerson(personId: Long, page: Int, pageSize: Int): Page<Photo> {
        return personPhotosSource.getPersonEventPhotos(personId, page, pageSize)
    }

    fun getExperiencePhotosForPerson(personId: Long, page: Int, pageSize: Int): Page<Photo> {
        return personPhotosSource.getPersonExperiencePhotos(personId, page, pageSize)
    }
}
