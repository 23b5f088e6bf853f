/*
 * Reads, uploads and deletes event photos through a photo service, executing each call
 * synchronously. Single photos are mapped by the injected RemotePhotoMapper, and pages of photos
 * by a PageKeyedRemotePageMapper built around that same mapper at construction. Failures become
 * different exceptions: IOException for a failed delete or an unknown fetch error,
 * UnavailableContentException for a 404 photo, and UGCException carrying the server's parsed
 * message for a failed upload.
 */
package com.alrotec.remote.event.source

import com.squareup.moshi.Moshi
import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.photo.RemotePhoto
import com.alrotec.remote.photo.RemotePhotoMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import java.io.IOException

class EventPhotoRemoteSourceImpl(
    private val photosService: EventPhotoService,
    private val photoMapper: RemotePhotoMapper,
    private val moshi: Moshi
) : EventPhotoRemoteSource {

    /**
     * Wraps photoMapper so that each result in a remote page is mapped the same way as a single
     * photo.
     */
    private val eventPhotosPageMapper = PageKeyedRemotePageMapper(photoMapper)

    override fun deletePhoto(photoId: Long) {
        Timber.d("deletePhoto $photoId")
        val response = photosService.deletePhoto(photoId).execute()
        if (!response.isSuccessful) {
            throw IOException("error during deletePhoto,${response.errorBody()?.string()}")
        }
    }

    override fun getEventPhoto(eventId: Long, photoId: Long): Photo {
        val response = photosService.getEventPhoto(eventId, photoId).execute()
        when {
            response.isSuccessful -> return photoMapper.mapFrom(response.body() as RemotePhoto)
            // Reached only after isSuccessful is false, so a 404 is told apart from every other
            // failed status, which becomes IOException.
            response.code() == 404 -> throw UnavailableContentException()
            else -> throw IOException("unknown error during photo fetch")
        }
    }

    override fun getEventPhotos(eventId: Long, page: Int, pageSize: Int): Page<Photo> {
        Timber.d("getEventPhotos")
        // Here page is passed through unchanged, with no offset applied.
        val response = photosService.getEventPhotos(eventId, page, pageSize).execute()
        return eventPhotosPageMapper.mapFrom(response.body() as PageKeyedRemotePage<RemotePhoto>)
    }

    override fun postPhoto(eventId: Long, ownerId: Long, imageFile: File) {
        Timber.d("postPhoto")
        val contentType = "multipart/form-data".toMediaType()
        val photoFileBody = imageFile.asRequestBody(contentType)
        // The file's name is used both as the form field name and as the uploaded filename.
        val photoPart = MultipartBody.Part.createFormData(imageFile.name, imageFile.name, photoFileBody)
        val response = photosService.postPhoto(eventId, ownerId, photoPart).execute()
        if (!response.isSuccessful) {
            // The error body is parsed with Moshi into AlternativeErrorResponse, and its msg
            // becomes the UGCException message. If there is no error body, the !! throws first.
            val errorResponse = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(errorResponse.msg)
        }
    }
}
