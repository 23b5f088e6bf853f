/*
 * Shows a person's tips through ListingViewModel, backed by an in-memory page cache, and lets the
 * user delete, report or up-vote a tip. fetchTips hands the cache to the interactor together with
 * the person and tip type. Vote updates, deletions and successful reports edit that same cache and
 * then call invalidateWithCache, so the listing is rebuilt from it. Each action returns its own
 * LiveData that carries the success or error state. onCleared releases the interactors and the
 * vote listener.
 */
package com.alrotec.presenter.tips.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.person.interactor.GetPersonTipsInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.model.Tip
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class PersonTipsViewModel(
  private val interactor: GetPersonTipsInteractor,
  private val reportUGCInteractor: ReportUGCInteractor,
  private val deleteInteractor: DeleteTipInteractor,
  private val voteHelper: VoteViewModelHelper,
  connectionHelper: ConnectionHelper
) : ListingViewModel<Tip>(connectionHelper) {

  private val cache = PagesInMemoryCache<Tip>()

  init {
    // This assumes the helper only reports Tip objects; any other type makes the cast throw.
    voteHelper.registerUpdateListener {
      changeTipLocally(it as Tip)
    }
  }

  fun deleteTip(tip: Tip): LiveData<VMResourceState<Unit>> {
    val resultLiveData = MutableLiveData<VMResourceState<Unit>>()
    // The delete interactor takes its input as a pair of the tip's parentId and its id.
    deleteInteractor.execute(Pair(tip.parentId, tip.id)) {
      onComplete {
        // The tip is removed from the list before success is published, so observers reacting to
        // success already see the updated listing.
        removeTipLocally(tip)
        handleActionSuccess(resultLiveData)
      }
      onError {
        handleActionError(it, resultLiveData)
      }
    }
    return resultLiveData.toSingleNonNullValueEvent()
  }

  private fun changeTipLocally(tip: Tip) {
    cache.substituteItem(tip)
    invalidateWithCache()
  }

  fun removeTipLocally(tip: Tip) {
    cache.removeItem(tip)
    invalidateWithCache()
  }

  fun reportInappropriate(tip: Tip): LiveData<VMResourceState<Unit>> {
    return sendReport(tip, tip.createReport(ReportReason.INAPPROPRIATE))
  }

  fun reportSpam(tip: Tip): LiveData<VMResourceState<Unit>> =
      sendReport(tip, tip.createReport(ReportReason.SPAM))

  private fun sendReport(tip: Tip, report: Report.UGCReport): LiveData<VMResourceState<Unit>> {
    val resultLiveData = MutableLiveData<VMResourceState<Unit>>()
    reportUGCInteractor.execute(report) {
      onComplete {
        // A reported tip is hidden on success, just like a deleted one. On error the list is left
        // untouched.
        removeTipLocally(tip)
        handleActionSuccess(resultLiveData)
      }
      onError {
        handleActionError(it, resultLiveData)
      }
    }
    return resultLiveData.toSingleNonNullValueEvent()
  }

  fun fetchTips(personId: Long, type: Tip.Type) {
    val input = GetPersonTipsInteractor.Input(personId, type, cache)
    submitListing(interactor.execute(input))
  }

  override fun onCleared() {
    super.onCleared()
    // Unregistering the listener stops the helper from calling changeTipLocally on this cleared
    // model.
    reportUGCInteractor.unsubscribe()
    deleteInteractor.unsubscribe()
    voteHelper.unregisterUpdateListener()
  }

  /**
   * The helper's result is returned unchanged, and it may be null.
   */
  fun onTipUpVoteClick(tip: Tip): LiveData<VMResourceState<Unit>>? =
      voteHelper.upVote(tip, tip.voteObjectType)
}
