/*
 * Drives the feed listing from an in-memory page cache. fetchFeed empties the cache and hands the
 * interactor's paging result to ListingViewModel. Votes, removals and reports each patch items in
 * that same cache, then call invalidateWithCache so the listing reloads from it. The vote listener
 * registered at construction is released in onCleared, together with the report interactor.
 */
package com.alrotec.presenter.feed

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.feed.interactor.FeedInteractor
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.vote.model.Votable
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class FeedViewModel(
    private val feedInteractor: FeedInteractor,
    private val voteHelper: VoteViewModelHelper,
    private val reportInteractor: ReportUGCInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<FeedItem>(connectionHelper) {

    /**
     * This single instance is both handed to the interactor on every fetch and edited by the local
     * change methods.
     */
    private val cache = PagesInMemoryCache<FeedItem>()

    var lastSelectedItemId: String? = null

    init {
        // Keeps cached feed items in sync with vote changes
        voteHelper.registerUpdateListener {
            // Every item reported by the vote helper is assumed to be a FeedItem; any other
            // Votable makes the cast throw.
            changeItemLocally(it as FeedItem)
        }
    }

    private fun changeItemLocally(item: FeedItem) {
        // The item is replaced in the cache first, so the invalidation that follows rebuilds the
        // listing with the new version.
        cache.substituteItem(item)
        invalidateWithCache()
    }

    fun fetchFeed() {
        Timber.d("fetchFeed")
        // The cache is cleared before a new paging source is requested, so pages from an earlier
        // fetch are not mixed into the new one.
        cache.clear()
        val feedPaging = feedInteractor.execute(cache)
        submitListing(feedPaging)
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
        voteHelper.unregisterUpdateListener()
        reportInteractor.unsubscribe()
    }

    /**
     * Whatever the vote helper returns, including null, is passed straight back to the caller.
     */
    fun onUpVoteButtonClick(item: FeedItem): LiveData<VMResourceState<Unit>>? =
        voteHelper.upVote(item, item.voteObjectType)

    fun removeItemLocally(feedItemId: String) {
        cache.removeItemById(feedItemId)
        invalidateWithCache()
    }

    fun reportFeedItem(item: FeedItem, reason: ReportReason): LiveData<VMResourceState<Unit>> {
        val liveData = MutableLiveData<VMResourceState<Unit>>()
        reportInteractor.execute(item.createReport(reason)) {
            // On success the reported item is dropped from the cache before success is signalled;
            // on error the item stays in the feed.
            onComplete {
                removeItemLocally(item.itemId)
                handleActionSuccess(liveData)
            }
            onError { handleActionError(it, liveData) }
        }
        return liveData.toSingleNonNullValueEvent()
    }

    fun updatePhotoLocally(feedItemId: String, photo: Votable) {
        // An id no longer in the cache, for example after removal, makes this a no-op.
        val oldItem = cache.getItemById(feedItemId) ?: return
        // Only the vote state is taken from the photo: the user's vote and both counts.
        val newItem = oldItem.copyWithChange(photo.userVote, photo.upVoteCount, photo.downVoteCount)
        changeItemLocally(newItem as FeedItem)
    }
}
