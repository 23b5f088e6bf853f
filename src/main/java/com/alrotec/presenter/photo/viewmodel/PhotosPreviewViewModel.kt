/*
 * Loads one page of photos of the type fixed at construction into the screen state, and uploads a
 * local image file for an id. fetch replaces the state's Model with each response, while postPhoto
 * reports through a new LiveData on every call, so uploads never share a result holder. onCleared
 * releases both interactors.
 */
package com.alrotec.presenter.photo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import java.io.File

class PhotosPreviewViewModel constructor(
    private val type: Photo.Type,
    private val getInteractor: GetPreviewPhotosInteractor,
    private val postPhotoInteractor: PostPhotoInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<PhotosPreviewViewModel.Model>(connectionHelper) {

    fun fetch(id: Long, page: Int) {
        val input = GetPreviewPhotosInteractor.Input(id, page, type)
        getInteractor.execute(input) {
            // Each response overwrites the previous Model instead of appending to it, so the state
            // holds only the last page fetched plus the total count; no loading state is set
            // beforehand.
            onComplete { setState(currentState.setResult(Model(it.list, it.totalCount))) }
            onError { handleStateError(it) }
        }
    }

    fun postPhoto(id: Long, localImagePath: String): LiveData<VMResourceState<Unit>> {
        val result = MutableLiveData<VMResourceState<Unit>>()
        val file = File(localImagePath)
        postPhotoInteractor.execute(Pair(id, file)) {
            onComplete {
                handleActionSuccess(result)
                // The local file is deleted after both success and failure, so the file at
                // localImagePath is gone once a result arrives.
                file.delete()
            }
            onError {
                handlePostPhotoActionError(it, result)
                file.delete()
            }
        }
        return result.toSingleNonNullValueEvent()
    }

    override fun onCleared() {
        super.onCleared()
        getInteractor.unsubscribe()
        postPhotoInteractor.unsubscribe()
    }

    fun handlePostPhotoActionError(error: Throwable, result: MutableLiveData<VMResourceState<Unit>>) {
        // UGCException and ImageFileTooBigException go to the caller as customError; every other
        // error takes the shared handleActionError path.
        when (error) {
            is UGCException, is ImageFileTooBigException -> result.value = VMResourceState(customError = error)
            else -> handleActionError(error, result)
        }
    }

    data class Model(
        val list: List<Photo>,
        val totalCount: Int
    )
}
