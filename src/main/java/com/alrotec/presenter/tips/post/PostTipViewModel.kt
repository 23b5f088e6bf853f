/*
 * Posts a tip for an event and reports the outcome as VMResourceState through a LiveData returned
 * by each call. postTip passes (eventId, text) to PostTipInteractor, and success goes to
 * handleActionSuccess. Errors are split: a UGCException becomes a customError, and any other error
 * goes to the shared handleActionError.
 */
package com.alrotec.presenter.tips.post

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class PostTipViewModel(
	private val postInteractor: PostTipInteractor,
	connectionHelper: ConnectionHelper
) : ResourceViewModel<Unit>(connectionHelper) {

	fun postTip(eventId: Long, text: String, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
		Timber.d("postTip")
		val result = MutableLiveData<VMResourceState<Unit>>()
		postInteractor.execute(Pair(eventId, text)) {
			onComplete { handleActionSuccess(result) }
			onError { e -> handlePostTipError(e, result) }
		}
		return result.toSingleNonNullValueEvent()
	}

	private fun handlePostTipError(e: Throwable, result: MutableLiveData<VMResourceState<Unit>>) {
		Timber.d("handlePostTipError")
		// A UGCException skips handleActionError and is stored whole in customError, with the
		// other state fields left at their defaults.
		if (e is UGCException) {
			result.value = VMResourceState(customError = e)
		} else {
			handleActionError(e, result)
		}
	}
}
