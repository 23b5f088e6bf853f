/*
 * Loads, uploads and deletes experience photos through ExperiencePhotoService with blocking calls
 * and converts the outcomes into domain types or exceptions. Single photos go through
 * RemotePhotoMapper directly, while pages go through a PageKeyedRemotePageMapper built on that
 * same mapper. Upload failures are parsed with Moshi into a UGCException.
 */
package com.alrotec.remote.experience

import com.squareup.moshi.Moshi
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.photo.RemotePhoto
import com.alrotec.remote.photo.RemotePhotoMapper
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class ExperiencePhotoRemoteSourceImpl(
    private val photosService: ExperiencePhotoService,
    private val photoMapper: RemotePhotoMapper,
    private val moshi: Moshi
) : ExperiencePhotoRemoteSource {
    private val eventPhotosPageMapper = PageKeyedRemotePageMapper<RemotePhoto, Photo>(photoMapper)

    override fun deletePhoto(photoId: Long) {
        Timber.d("deletePhoto $photoId")
        val response = photosService.deletePhoto(photoId).execute()
        if (!response.isSuccessful) {
            throw IOException("error during deletePhoto,${response.errorBody()?.string()}")
        }
    }

    override fun getExperiencePhoto(experienceId: Long, photoId: Long): Photo {
        val response = photosService.getExperiencePhoto(experienceId, photoId).execute()
        if (response.isSuccessful) {
            return photoMapper.mapFrom(response.body()!!)
        }

        // Failure is split by HTTP status. A 404 means the photo is gone and becomes
        // UnavailableContentException, and any other failing status falls through to a generic
        // IOException without the error body.
        if (response.raw().code == 404) {
            throw UnavailableContentException()
        }

        throw IOException("unknown error during photo fetch")
    }

    override fun getExperiencePhotos(experienceId: Long, page: Int, pageSize: Int): Page<Photo> {
        Timber.d("getEventPhotos")
        // The page number is passed unchanged, and a missing body on failure makes !! throw.
        val response = photosService
            .getExperiencePhotos(experienceId, page, pageSize)
            .execute()
            .body()!!

        return eventPhotosPageMapper.mapFrom(response)
    }

    override fun postPhoto(userId: Long, eventId: Long, imageFile: File) {
        Timber.d("postPhoto")
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        // The file is only wrapped here, not read; OkHttp streams its bytes when the request is
        // written.
        val fileRequestBody = imageFile.asRequestBody(mediaType)
        // The file name serves as both the form field name and the uploaded file name, so a file
        // photo.jpg is sent under the part name photo.jpg.
        val multipartBodyPart = MultipartBody.Part.createFormData(imageFile.name, imageFile.name, fileRequestBody)
        val response = photosService.postPhoto(userId, eventId, multipartBodyPart).execute()
        if (!response.isSuccessful) {
            throw UGCException(AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string()).msg)
        }
    }
}
