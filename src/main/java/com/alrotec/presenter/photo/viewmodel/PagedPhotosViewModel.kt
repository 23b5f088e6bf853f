/*
 * Drives a paged listing of photos of one Photo.Type, either for an entity or for a person, and
 * lets the user upload, delete, report and up-vote photos. Each fetch passes the view model's
 * in-memory page cache to the interactor. Later local changes (vote updates, deletions, accepted
 * reports) edit that cache and call invalidateWithCache, so the listing can update without a fresh
 * request. Each action returns LiveData that receives a single result state once its interactor
 * completes or fails. The vote listener is registered at construction and unregistered in
 * onCleared, where the action interactors are also unsubscribed.
 */
package com.alrotec.presenter.photo.viewmodel

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPagedPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel
import java.io.File

class PagedPhotosViewModel(
    connectionHelper: ConnectionHelper,
    private val type: Photo.Type,
    private val photosInteractor: GetPagedPhotosInteractor,
    private val voteHelper: VoteViewModelHelper,
    private val reportUGCInteractor: ReportUGCInteractor,
    private val deleteInteractor: DeletePhotoInteractor,
    private val postPhotoInteractor: PostPhotoInteractor
) : ListingViewModel<Photo>(connectionHelper) {

    var flagPhotoShown = false

    /**
     * The same instance goes into every fetch input and is edited by changePhotoLocally and
     * removePhotoLocally, so local edits reach the pages built from it.
     */
    var cache = PagesInMemoryCache<Photo>()

    init {
        // The cast assumes the helper only reports Photo objects; any other vote type would throw
        // ClassCastException here.
        voteHelper.registerUpdateListener { vote -> changePhotoLocally(vote as Photo) }
    }

    fun postPhoto(placeId: Long, localImagePath: String): LiveData<VMResourceState<Unit>> {
        Timber.d("postPhoto, placeId=$placeId, image=$localImagePath")
        // Starts empty and gets exactly one state from either onComplete or onError below.
        val actionResult = MutableLiveData<VMResourceState<Unit>>()
        val localImageFile = File(localImagePath)
        // The local image file is removed once the upload has finished, whether it succeeded or not
        postPhotoInteractor.execute(Pair(placeId, localImageFile)) {
            onComplete {
                handleActionSuccess(actionResult)
                localImageFile.delete()
            }
            onError { throwable ->
                handlePostPhotoActionError(throwable, actionResult)
                localImageFile.delete()
            }
        }
        // Callers observe the result as a single non-null event rather than the raw
        // MutableLiveData.
        return actionResult.toSingleNonNullValueEvent()
    }

    /**
     * Swaps the updated photo into the cached pages, then invalidates so the listing is rebuilt
     * from the cache with the new vote state.
     */
    private fun changePhotoLocally(photo: Photo) {
        cache.substituteItem(photo)
        invalidateWithCache()
    }

    /**
     * UGCException and ImageFileTooBigException reach the caller unchanged as customError, so the
     * UI can tell these cases apart. Every other error goes through the generic handleActionError.
     */
    internal fun handlePostPhotoActionError(error: Throwable, resultLiveData: MutableLiveData<VMResourceState<Unit>>) {
        Timber.d("handlePostPhotoActionError")
        if (error is UGCException) {
            val resultState = VMResourceState<Unit>(customError = error)
            resultLiveData.value = resultState
        } else if (error is ImageFileTooBigException) {
            val vmResource = VMResourceState<Unit>(customError = error)
            resultLiveData.value = vmResource
        } else {
            handleActionError(error, resultLiveData)
        }
    }

    /**
     * Used after a delete or an accepted report, so the photo disappears from the visible list
     * without refetching.
     */
    internal fun removePhotoLocally(photo: Photo) {
        cache.removeItem(photo)
        invalidateWithCache()
    }

    /**
     * The photo is removed from the list only after the report succeeds. If the report fails, the
     * list is left as it was and only the error state is posted.
     */
    private fun sendReport(photo: Photo, report: Report.UGCReport): LiveData<VMResourceState<Unit>> {
        val actionSuccess = MutableLiveData<VMResourceState<Unit>>()
        reportUGCInteractor.execute(report) {
            onComplete {
                removePhotoLocally(photo)
                handleActionSuccess(actionSuccess)
            }
            onError { throwable -> handleActionError(throwable, actionSuccess) }
        }
        return actionSuccess.toSingleNonNullValueEvent()
    }

    fun deletePhoto(photo: Photo): LiveData<VMResourceState<Unit>> {
        val result = MutableLiveData<VMResourceState<Unit>>()
        // The delete is requested by photo id, but the local removal below uses the whole Photo
        // object.
        deleteInteractor.execute(photo.id) {
            onComplete {
                removePhotoLocally(photo)
                handleActionSuccess(result)
            }
            onError { throwable -> handleActionError(throwable, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    fun fetchPhotosForEntity(entityId: Long) {
        // The entity id goes into the eventId field of the ForEntity input, together with this
        // view model's photo type and cache.
        val findPhotos = GetPagedPhotosInteractor.Input.ForEntity(eventId = entityId, photoType = type, cache = cache)
        val photosObservable = photosInteractor.execute(findPhotos)
        submitListing(photosObservable)
    }

    fun fetchPhotosForPerson(personId: Long) {
        val findPhotos = GetPagedPhotosInteractor.Input.ForPerson(personId = personId, photoType = type, cache = cache)
        val photosObservable = photosInteractor.execute(findPhotos)
        submitListing(photosObservable)
    }

    override fun onCleared() {
        Timber.d("onCleared")
        voteHelper.unregisterUpdateListener()
        reportUGCInteractor.unsubscribe()
        deleteInteractor.unsubscribe()
        postPhotoInteractor.unsubscribe()
    }

    /**
     * Returns whatever the vote helper returns, which may be null. The vote's object type is taken
     * from the photo itself.
     */
    fun onPhotoUpVoteClick(photo: Photo): LiveData<VMResourceState<Unit>>? {
        return voteHelper.upVote(photo, photo.voteObjectType)
    }

    fun reportInappropriate(photo: Photo): LiveData<VMResourceState<Unit>> {
        return sendReport(photo, photo.createReport(ReportReason.INAPPROPRIATE))
    }

    fun reportSpam(photo: Photo): LiveData<VMResourceState<Unit>> {
        return sendReport(photo, photo.createReport(ReportReason.SPAM))
    }

    companion object {
        /**
         * Only PLACE, EVENT and EXPERIENCE have names; any other type makes getViewModelName
         * throw.
         */
        private val viewModelNameMapping = mapOf(
            Pair(Photo.Type.PLACE, "PLACE_PHOTOS_VIEW_MODEL"),
            Pair(Photo.Type.EVENT, "EVENT_PHOTOS_VIEW_MODEL"),
            Pair(Photo.Type.EXPERIENCE, "EXPERIENCE_PHOTOS_VIEW_MODEL")
        )

        /**
         * For example, Photo.Type.EVENT gives "EVENT_PHOTOS_VIEW_MODEL". A type missing from the
         * map throws RuntimeException instead of returning null.
         */
        fun getViewModelName(type: Photo.Type): String {
            return viewModelNameMapping[type]
                ?: throw RuntimeException("No corresponding viewModelName found")
        }
    }
}
