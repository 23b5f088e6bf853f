/*
 * Attaches fetched votes to the items of a feed page. Items are sorted into per-type FetchVotesJob
 * buckets, each bucket with items starts one async vote request for its object ids, and every item
 * is then matched against its bucket's result, keeping the page's order. The buckets must be
 * filled before their jobs start, because startJob reads the ids only once. The whole run blocks
 * the calling thread until every request has finished.
 */
package com.alrotec.domain.feed.data

import com.alrotec.domain.feed.model.CheckInFeedItem
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class FeedVotesPacker(
    private val voteRemote: VoteRemoteSource,
) {
    companion object {
        private const val PLACE_PHOTO = 1
        private const val PLACE_TIP = 2
        private const val PLACE_CHECK_IN = 3
        private const val EVENT_PHOTO = 4
        private const val EXPERIENCE_PHOTO = 5
        private const val EVENT_TIP = 6
        private const val EVENT_CHECK_IN = 7
    }

    private suspend fun matchItemWithVoteFromLines(
        item: FeedItem,
        map: HashMap<Int, FetchVotesJob>,
    ): FeedItem {
        val type = getType(item)
        // The map always holds all seven keys, so this lookup succeeds for any type that getType
        // returns.
        val job = map[type]!!
        val votes = job.getResult()
        // An item with no vote for its objectId is returned unchanged. If several votes share an
        // id, the first one wins.
        val vote = findVoteForObject(votes, item) ?: return item
        return item.copyWithChange(vote, item.upVoteCount, item.downVoteCount) as FeedItem
    }

    private fun findVoteForObject(votes: List<Vote>, item: FeedItem) =
        votes.firstOrNull { it.objectId == item.objectId }

    /**
     * Picks the bucket from the item's class and whether it has a place. An unsupported class
     * throws, which aborts the whole page.
     */
    private fun getType(item: FeedItem): Int {
        return when (item) {
            is PhotoFeedItem -> if (item.hasPlace()) PLACE_PHOTO else EVENT_PHOTO
            is TipFeedItem -> if (item.hasPlace()) PLACE_TIP else EVENT_TIP
            is CheckInFeedItem -> if (item.hasPlace()) PLACE_CHECK_IN else EVENT_CHECK_IN
            else -> throw IllegalArgumentException("unsupported feed item type")
        }
    }

    private fun packInLinesByType(list: List<FeedItem>): HashMap<Int, FetchVotesJob> {
        val map = HashMap<Int, FetchVotesJob>()
        map[PLACE_PHOTO] = FetchVotesJob { voteRemote.getPlacePhotoVotes(it) }
        map[PLACE_TIP] = FetchVotesJob { voteRemote.getPlaceTipVotes(it) }
        map[PLACE_CHECK_IN] = FetchVotesJob { voteRemote.getPlaceCheckInVotes(it) }
        map[EVENT_PHOTO] = FetchVotesJob { voteRemote.getEventPhotoVotes(it) }
        map[EXPERIENCE_PHOTO] = FetchVotesJob { voteRemote.getExperiencePhotoVotes(it) }
        map[EVENT_TIP] = FetchVotesJob { voteRemote.getEventTipVotes(it) }
        map[EVENT_CHECK_IN] = FetchVotesJob { voteRemote.getEventCheckInVotes(it) }
        // Two place photos and one event tip, for example, fill PLACE_PHOTO with two items and
        // EVENT_TIP with one. The other buckets stay empty.
        list.forEach { map[getType(it)]!!.add(it) }
        return map
    }

    private suspend fun runLines(map: HashMap<Int, FetchVotesJob>, context: CoroutineContext) {
        map.values.forEach { it.startJob(context) }
    }

    fun getFeedPageMatchedWithVotes(page: Page<FeedItem>): Page<FeedItem> {
        // Blocks the caller. The async fetches are children of this scope, so they complete or
        // fail before it returns.
        return runBlocking {
            val map = packInLinesByType(page.list)
            runLines(map, coroutineContext)
            val resultList = page.list.map { matchItemWithVoteFromLines(it, map) }
            Page(page.totalCount, resultList, page.nextPage)
        }
    }

    data class FetchVotesJob(
        private val items: MutableList<FeedItem> = mutableListOf(),
        private val fetchBlock: suspend (ids: List<Long>) -> List<Vote>,
    ) {
        private var deferredResult: Deferred<List<Vote>>? = null
        private var result: List<Vote>? = null

        /**
         * An empty bucket leaves deferredResult null, so no request is made and getResult yields
         * an empty list.
         */
        suspend fun startJob(context: CoroutineContext) {
            val ids = items.map { it.objectId }
            if (ids.isNotEmpty()) {
                deferredResult = CoroutineScope(context + Dispatchers.IO).async {
                    fetchBlock(ids)
                }
            }
        }

        fun add(item: FeedItem) = items.add(item)

        suspend fun getResult(): List<Vote> {
            // Caches the result, so items sharing a bucket wait on the same request and await it
            // only once.
            result?.let { return it }
            val result = deferredResult?.await() ?: emptyList()
            this.result = result
            return result
        }
    }
}
