package com.alrotec.remote.places.source

import timber.log.Timber
import ad.a0
import ad.u_2
import ad.v_2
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
import l9.e0_2
import java.io.File
import java.io.IOException

class PlacePhotoRemoteSourceImpl(
    private var service: PlacePhotoService,
    private val mapper: RemotePhotoMapper,
    private val moshi: e0_2
) : PlacePhotoRemoteSource {
    /**
     * The same RemotePhotoMapper serves both single photos and pages of photos.
     */
    private val placePhotosPageMapper = PageKeyedRemotePageMapper(mapper)

    override fun getPlacePhotos(placeId: Long, starting: Int, perPage: Int): Page<Photo> {
        Timber.d("getPlacePhotos")
        val response = service.getPlacePhotos(placeId, starting, perPage).b()
        val body = response.b as PageKeyedRemotePage<RemotePhoto>
        return placePhotosPageMapper.mapFrom(body)
    }

    override fun postPhoto(placeId: Long, sourceId: Long, imageFile: File) {
        Timber.d("postPhoto")
        // The image is sent as one multipart part named after the file, with the
        // multipart/form-data media type.
        val mediaType = u_2.a_2.b("multipart/form-data")
        val requestBody = a0(imageFile, mediaType)
        val part = v_2.c_2.a_2.b(imageFile.name, requestBody)
        val response = service.postPhoto(placeId, sourceId, part).b()
        if (!response.b()) {
            // The failure body is parsed as AlternativeErrorResponse, so the server's message
            // reaches callers through UGCException instead of a generic IOException.
            val error = AlternativeErrorResponse.fromBody(moshi, response.c!!.g())
            throw UGCException(error.msg)
        }
    }

    override fun getPlacePhoto(placeId: Long, photoId: Long): Photo {
        val response = service.getPlacePhoto(placeId, photoId).b()
        if (response.b()) {
            return mapper.mapFrom(response.b as RemotePhoto)
        } else if (response.a.p == 404) {
            throw UnavailableContentException()
        } else {
            throw IOException("unknown error during photo fetch")
        }
    }

    override fun deletePhoto(photoId: Long) {
        Timber.d("deletePhoto $photoId")
        val response = service.deletePhoto(photoId).b()
        if (!response.b()) {
            throw IOException("error during deletePhoto," + response.c!!.g())
        }
    }
}
