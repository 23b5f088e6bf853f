/*
 * Fetches a person's photos from three remote endpoints (events, experiences and places) and turns
 * each response into a domain Page of Photo. Each method executes one service call, casts its body
 * to a page of RemotePhoto and hands it to the page mapper built around the matching photo mapper.
 */
package com.alrotec.remote.person.source

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.domain.photo.model.Photo
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.photo.RemotePhoto
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.service.PlacePhotoService

class PersonPhotosRemoteSourceImpl(
    private val eventPhotoService: EventPhotoService,
    private val placePhotoService: PlacePhotoService,
    placePhotoMapper: RemotePhotoMapper,
    eventPhotoMapper: RemotePhotoMapper,
) : PersonPhotosRemoteSource {

    /**
     * Each page mapper wraps one item mapper, so place and event photos share the page conversion
     * but map their items differently.
     */
    private val placePhotosPageMapper = PageKeyedRemotePageMapper(placePhotoMapper)
    private val eventPhotosPageMapper = PageKeyedRemotePageMapper(eventPhotoMapper)

    override fun getPersonEventPhotos(personId: Long, page: Int, pageSize: Int): Page<Photo> {
        // If body() gives null, this non-null cast throws instead of yielding an empty page, and
        // the error reaches the caller.
        val remotePage = eventPhotoService.getPersonPhotos(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemotePhoto>
        return eventPhotosPageMapper.mapFrom(remotePage)
    }

    override fun getPersonExperiencePhotos(personId: Long, page: Int, pageSize: Int): Page<Photo> {
        // Experience photos come from the event service and reuse the event page mapper, so they
        // map exactly like event photos.
        val remotePage = eventPhotoService.getExperiencePersonPhotos(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemotePhoto>
        return eventPhotosPageMapper.mapFrom(remotePage)
    }

    override fun getPersonPlacePhotos(personId: Long, page: Int, pageSize: Int): Page<Photo> {
        val remotePage = placePhotoService.getPersonPhotos(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemotePhoto>
        return placePhotosPageMapper.mapFrom(remotePage)
    }
}
