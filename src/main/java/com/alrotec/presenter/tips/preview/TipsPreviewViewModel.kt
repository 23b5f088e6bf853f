/*
 * Keeps one page of tips for a parent as view state, loaded through fetch, and edits that page in
 * place when a tip is voted on, reported or deleted instead of reloading it. fetch stores its
 * input, which retry and deleteTip(tip) later read, so fetch must run before either. Each action
 * builds its own LiveData that reports success or error once, while the shared page state carries
 * the updated list. onCleared stops the three interactors and the vote listener.
 */
package com.alrotec.presenter.tips.preview

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.AutoRetryableViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class TipsPreviewViewModel(
    private val getTipsIteractor: GetTipsInteractor,
    private val reportUGCInteractor: ReportUGCInteractor,
    private val deleteInteractor: DeleteTipInteractor,
    private val voteHelper: VoteViewModelHelper,
    connectionHelper: ConnectionHelper
) : AutoRetryableViewModel<Page<Tip>>(connectionHelper) {

    /**
     * Set by fetch; retry and deleteTip(tip) read it, so calling them before any fetch throws.
     */
    private lateinit var input: GetTipsInteractor.Input

    init {
        // The vote helper hands back the updated item, which is cast to Tip and swapped into the
        // current page.
        voteHelper.registerUpdateListener { updatedUGC -> changeTip(updatedUGC as Tip) }
    }

    private fun changeTip(tip: Tip) {
        Timber.d("changeTip")
        // Assumes a page has already loaded; a vote update before that throws here.
        val page = currentState.result!!
        // Replaces the entry by id, keeping list order and totalCount unchanged.
        val newList = page.list.map { if (it.id == tip.id) tip else it }
        postState(VMResourceState(page.copy(list = newList)))
    }

    private fun deleteTip(id: Long) {
        Timber.d("deleteTip")
        val page = currentState.result!!
        val newList = page.list.filter { it.id != id }
        // Drops the tip locally and lowers the total by one, e.g. totalCount 12 becomes 11, so
        // tipsCount follows without a refetch.
        setState(VMResourceState(page.copy(totalCount = page.totalCount - 1, list = newList)))
    }

    private fun sendReport(
        tipId: Long,
        report: Report.UGCReport
    ): LiveData<VMResourceState<Unit>> {
        Timber.d("sendReport")
        val result = MutableLiveData<VMResourceState<Unit>>()

        reportUGCInteractor.execute(report) {
            onComplete {
                // A reported tip is removed from the shown list
                deleteTip(tipId)
                handleActionSuccess(result)
            }
            onError { error -> handleActionError(error, result) }
        }

        // Wrapped so observers get the outcome as a single non-null event.
        return result.toSingleNonNullValueEvent()
    }

    fun deleteTip(tip: Tip): LiveData<VMResourceState<Unit>> {
        Timber.d("deleteTip")
        val result = MutableLiveData<VMResourceState<Unit>>()

        // The interactor gets the parent id from the last fetch, paired with the tip id.
        deleteInteractor.execute(Pair(input.parentId, tip.id)) {
            onComplete {
                deleteTip(tip.id)
                handleActionSuccess(result)
            }
            onError { error -> handleActionError(error, result) }
        }

        return result.toSingleNonNullValueEvent()
    }

    fun fetch(parentId: Long, pageSize: Int) {
        Timber.d("fetch")
        input = GetTipsInteractor.Input(parentId, pageSize)
        getTipsIteractor.execute(input) {
            // The loaded page becomes the state through currentState.setResult.
            onComplete { setState(currentState.setResult(it)) }
            onError { handleStateError(it) }
        }
    }

    /**
     * Null until a page has loaded; afterwards the page's totalCount, which local deletes and
     * reports lower.
     */
    val tipsCount: Int?
        get() = resState.value?.result?.totalCount

    override fun onCleared() {
        super.onCleared()
        getTipsIteractor.unsubscribe()
        reportUGCInteractor.unsubscribe()
        deleteInteractor.unsubscribe()
        voteHelper.unregisterUpdateListener()
    }

    fun onTipDownVoteClick(tip: Tip): LiveData<VMResourceState<Unit>>? {
        Timber.d("onTipDownVoteClick")
        return voteHelper.downVote(tip, tip.voteObjectType)
    }

    fun onTipUpVoteClick(tip: Tip): LiveData<VMResourceState<Unit>>? {
        Timber.d("onTipUpVoteClick")
        return voteHelper.upVote(tip, tip.voteObjectType)
    }

    fun reportInappropriate(tip: Tip): LiveData<VMResourceState<Unit>> {
        Timber.d("reportInappropriate")
        val report = tip.createReport(ReportReason.INAPPROPRIATE)
        return sendReport(tip.id, report)
    }

    fun reportSpam(tip: Tip): LiveData<VMResourceState<Unit>> {
        Timber.d("reportSpam")
        val report = tip.createReport(ReportReason.SPAM)
        return sendReport(tip.id, report)
    }

    /**
     * Repeats the last fetch with the same parent id and page size.
     */
    override fun retry() {
        fetch(input.parentId, input.pageSize)
    }
}
