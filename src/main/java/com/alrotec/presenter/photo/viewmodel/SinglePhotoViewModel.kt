/*
 * Holds one Photo as the screen state and runs actions on it: fetch, report, up-vote and delete.
 * fetchPhoto must complete first, because every action reads the photo through the photo property,
 * which throws while no result is stored. Each action returns its own LiveData, and the vote
 * helper writes updated photos back into the state.
 */
package com.alrotec.presenter.photo.viewmodel

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.ReportedUGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

@Suppress("MemberVisibilityCanBePrivate")
class SinglePhotoViewModel constructor(
    private val getPhotoInteractor: GetPhotoInteractor,
    private val voteHelper: VoteViewModelHelper,
    private val reportUGCInteractor: ReportUGCInteractor,
    private val deleteInteractor: DeletePhotoInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<Photo>(connectionHelper) {

    init {
        voteHelper.registerUpdateListener {
            // The helper passes back the voted object, which replaces the stored photo; the cast
            // throws ClassCastException if anything but a Photo arrives.
            postState(currentState.setResult(it as Photo))
        }
    }

    fun fetchPhoto(photoId: Long, sessionId: Long) {
        Timber.d("fetchPhotos")
        // Loading is published before the request, so the screen shows progress until onComplete
        // or onError replaces it.
        setState(currentState.setLoading())
        getPhotoInteractor.execute(Pair(photoId, sessionId)) {
            onComplete { setState(currentState.setResult(it)) }
            onError { handleFetchPhotoError(it) }
        }
    }

    fun reportInappropriate(): LiveData<VMResourceState<Unit>> {
        Timber.d("reportInappropriate")
        return sendReport(photo.createReport(ReportReason.INAPPROPRIATE))
    }

    fun reportSpam(): LiveData<VMResourceState<Unit>> {
        Timber.d("reportSpam")
        return sendReport(photo.createReport(ReportReason.SPAM))
    }

    fun upVote(): LiveData<VMResourceState<Unit>>? {
        Timber.d("upVote")
        // Can return null, as the helper's return type allows.
        return voteHelper.upVote(photo, photo.voteObjectType)
    }

    fun deletePhoto(): LiveData<VMResourceState<Unit>> {
        Timber.d("deletePhoto")
        val result = MutableLiveData<VMResourceState<Unit>>()
        // Deletes the photo currently in state, so it throws before any request if nothing has
        // been fetched.
        deleteInteractor.execute(photo.id) {
            onComplete { handleActionSuccess(result) }
            onError { handleActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    override fun onCleared() {
        super.onCleared()
        getPhotoInteractor.unsubscribe()
        // Removes the listener registered in init, so vote updates stop writing into this cleared
        // view model.
        voteHelper.unregisterUpdateListener()
        reportUGCInteractor.unsubscribe()
        deleteInteractor.unsubscribe()
    }

    private fun sendReport(report: Report.UGCReport): LiveData<VMResourceState<Unit>> {
        Timber.d("sendReport")
        val result = MutableLiveData<VMResourceState<Unit>>()
        reportUGCInteractor.execute(report) {
            onComplete { handleActionSuccess(result) }
            onError { handleActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    fun handleFetchPhotoError(error: Throwable) {
        when (error) {
            is UnavailableContentException, is ReportedUGCException -> {
                setState(currentState.setCustomError(error))
            }
            else -> handleStateError(error)
        }
    }

    val photo: Photo
        get() = resState.value?.result ?: throw RuntimeException("no photo")
}
