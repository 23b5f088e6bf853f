/*
 * Lists, uploads, fetches and deletes place photos through blocking calls on the photo service.
 * Paged results go through a page mapper built on the same photo mapper used for single photos. A
 * rejected upload is decoded from the error body with Moshi and raised as UGCException with the
 * server's message. Other failures become IOException, or UnavailableContentException for a
 * missing photo.
 */
package com.alrotec.remote.places.source

import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.photo.RemotePhoto
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.service.PlacePhotoService
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException

class PlacePhotoRemoteSourceImpl(
    private var service: PlacePhotoService,
    private val mapper: RemotePhotoMapper,
    private val moshi: Moshi
) : PlacePhotoRemoteSource {
    private val placePhotosPageMapper = PageKeyedRemotePageMapper(mapper)

    override fun getPlacePhotos(placeId: Long, starting: Int, perPage: Int): Page<Photo> {
        Timber.d("getPlacePhotos")
        val response = service.getPlacePhotos(placeId, starting, perPage).execute()
        // There is no status check here. On a failed response the body is null, so the unchecked
        // cast throws instead of returning an empty page.
        val body = response.body() as PageKeyedRemotePage<RemotePhoto>
        return placePhotosPageMapper.mapFrom(body)
    }

    override fun postPhoto(placeId: Long, sourceId: Long, imageFile: File) {
        Timber.d("postPhoto")
        // The raw file is sent as the part body with the multipart/form-data media type.
        val mediaType = "multipart/form-data".toMediaType()
        val requestBody = imageFile.asRequestBody(mediaType)
        // The file name serves both as the form field name and as the part's file name.
        val part = MultipartBody.Part.createFormData(imageFile.name, imageFile.name, requestBody)
        val response = service.postPhoto(placeId, sourceId, part).execute()
        if (!response.isSuccessful) {
            // The error body is parsed as AlternativeErrorResponse so that its msg can be shown.
            // errorBody() is taken as non-null here.
            val error = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(error.msg)
        }
    }

    override fun getPlacePhoto(placeId: Long, photoId: Long): Photo {
        val response = service.getPlacePhoto(placeId, photoId).execute()
        if (response.isSuccessful) {
            return mapper.mapFrom(response.body() as RemotePhoto)
        } else if (response.code() == 404) {
            throw UnavailableContentException()
        } else {
            throw IOException("unknown error during photo fetch")
        }
    }

    override fun deletePhoto(photoId: Long) {
        Timber.d("deletePhoto $photoId")
        val response = service.deletePhoto(photoId).execute()
        if (!response.isSuccessful) {
            throw IOException("error during deletePhoto," + response.errorBody()!!.string())
        }
    }
}
