/*
 * Shows a paged list of tips for one id and keeps them in an in-memory page cache that is handed
 * to the paging interactor. fetchTips resets that cache and starts a new listing. Vote updates,
 * deletes and reports then edit the cache and call invalidateWithCache, so the list is rebuilt
 * from the edited pages rather than fetched again. Delete and report calls each return their own
 * LiveData of the action state. onCleared drops the report and delete subscriptions and the vote
 * listener.
 */
package com.alrotec.presenter.tips.list

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.domain.tip.model.Tip
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class TipsViewModel(
    private val getTipsIteractor: GetPagedTipsInteractor,
    private val reportUGCInteractor: ReportUGCInteractor,
    private val deleteInteractor: DeleteTipInteractor,
    private val voteHelper: VoteViewModelHelper,
    connectionHelper: ConnectionHelper,
) : ListingViewModel<Tip>(connectionHelper) {

    /**
     * Set by fetchTips and sent as the first half of the delete pair; it stays 0 if deleteTip runs
     * before any fetch.
     */
    private var id: Long = 0

    /**
     * The same instance goes into GetPagedTipsInteractor.Input, so substituting or removing an
     * item here changes the pages the listing reads.
     */
    private val cache = PagesInMemoryCache<Tip>()
    var flagTipShown = false

    init {
        // The updated object is cast to Tip and replaces its cached copy, so a vote refreshes that
        // row without a reload.
        voteHelper.registerUpdateListener { changeTip(it as Tip) }
    }

    // ### data changes ###

    private fun changeTip(tip: Tip) {
        Timber.d("changeTipInPlace")

        cache.substituteItem(tip)
        invalidateWithCache()
    }

    internal fun deleteTipLocally(tip: Tip) {
        Timber.d("deleteTipFromPlace")

        cache.removeItem(tip)
        invalidateWithCache()
    }

    // ### ugc ###

    private fun sendReport(tip: Tip, report: Report.UGCReport): LiveData<VMResourceState<Unit>> {
        Timber.d("sendReport")

        val result = MutableLiveData<VMResourceState<Unit>>()
        reportUGCInteractor.execute(report) {
            onComplete {
                // A reported tip leaves this list once the report succeeds, just as a deleted one
                // does.
                deleteTipLocally(tip)
                handleActionSuccess(result)
            }
            onError { handleActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    fun deleteTip(tip: Tip): LiveData<VMResourceState<Unit>> {
        Timber.d("deleteTip")

        val result = MutableLiveData<VMResourceState<Unit>>()
        // The pair is (listing id, tip id). The id is the one stored by the last fetchTips.
        deleteInteractor.execute(Pair(id, tip.id)) {
            onComplete {
                deleteTipLocally(tip)
                handleActionSuccess(result)
            }
            onError { handleActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    fun reportSpam(tip: Tip) = sendReport(tip, tip.createReport(ReportReason.SPAM))

    fun reportInappropriate(tip: Tip) =
        sendReport(tip, tip.createReport(ReportReason.INAPPROPRIATE))

    // ### initial listing ###

    fun fetchTips(id: Long, tipType: Tip.Type, source: Int) {
        Timber.d("fetchTips")

        // The cache and the current listing are cleared before the new id is stored, so pages from
        // the previous id cannot mix into the new listing.
        cache.clear()
        cleanCurrentListing()
        this.id = id

        val input = GetPagedTipsInteractor.Input(id, tipType, cache, source)
        submitListing(getTipsIteractor.execute(input))
    }

    // ### vote ###

    fun onTipUpVoteClick(tip: Tip): LiveData<VMResourceState<Unit>>? {
        Timber.d("onTipUpVoteClick")

        // Returns null when the helper gives no state to observe.
        return voteHelper.upVote(tip, tip.voteObjectType)
    }

    override fun onCleared() {
        Timber.d("onCleared")

        reportUGCInteractor.unsubscribe()
        deleteInteractor.unsubscribe()
        voteHelper.unregisterUpdateListener()
    }
}
