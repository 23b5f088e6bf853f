/*
 * Loads one person's tips of a single Tip.Type page by page. It drops tips that the current user
 * or guest has reported and, for signed-in users, attaches that user's votes. loadPage gives
 * loadPageWithCache the page cache and a block. The block fetches the page from
 * PersonTipsRemoteSource, filters out reported tips, then asks VoteRemoteSource for votes on the
 * remaining ids. Every per-type choice is a when over type, so an instance only calls the
 * endpoints for its own type. The nested Factory captures all collaborators and builds instances
 * that share one page cache.
 */
package com.alrotec.domain.person.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class PersonTipsDataSource(
    private val personId: Long,
    private val type: Tip.Type,
    private val remote: PersonTipsRemoteSource,
    private val pagesCache: PagesInMemoryCache<Tip>,
    private val voteRemote: VoteRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    private val guestCache: GuestCache,
    dataSourceController: DataSourceController,
) : PageKeyedDataSource<Tip>(dataSourceController) {

    /**
     * These when blocks have no else branch, so a new Tip.Type makes each of them fail to compile
     * until it is handled.
     */
    private fun getPersonTipsFromRemote(page: Int, pageSize: Int): Page<Tip> {
        return when (type) {
            Tip.Type.EVENT -> remote.getPersonEventTips(personId, page, pageSize)
            Tip.Type.PLACE -> remote.getPersonPlaceTips(personId, page, pageSize)
            Tip.Type.ARTICLE -> remote.getPersonArticleTips(personId, page, pageSize)
            Tip.Type.EXPERIENCE -> remote.getPersonExperienceTips(personId, page, pageSize)
        }
    }

    /**
     * Receives only the ids left after reported tips are removed, and returns whatever votes the
     * type's endpoint gives back.
     */
    private fun getVotesForTips(list: List<Long>): List<Vote> {
        return when (type) {
            Tip.Type.EVENT -> voteRemote.getEventTipVotes(list)
            Tip.Type.PLACE -> voteRemote.getPlaceTipVotes(list)
            Tip.Type.ARTICLE -> voteRemote.getArticleTipVotes(list)
            Tip.Type.EXPERIENCE -> voteRemote.getExperienceTipVotes(list)
        }
    }

    private fun isTipReported(id: Long): Boolean {
        return when (type) {
            Tip.Type.EVENT -> isEventTipReported(id)
            Tip.Type.PLACE -> isPlaceTipReported(id)
            Tip.Type.ARTICLE -> isArticleTipReported(id)
            Tip.Type.EXPERIENCE -> isExperienceTipReported(id)
        }
    }

    /**
     * Gets the user info from the [userLocalSource] or the reported ids from the [guestCache] if
     * the user is signed in or not, and checks whether the event tip with [id] is reported by the
     * user or not
     */
    private fun isEventTipReported(id: Long): Boolean {
        return if (userLocalSource.isSignedIn) {
            // Relies on userInfo being non-null whenever isSignedIn is true; otherwise the !!
            // throws, and the same holds for the other types.
            userLocalSource.userInfo!!.reportedEventTipIds.contains(id)
        } else {
            guestCache.reportedEventTipIds.contains(id)
        }
    }

    private fun isPlaceTipReported(id: Long): Boolean {
        return if (userLocalSource.isSignedIn) {
            userLocalSource.userInfo!!.reportedPlaceTipIds.contains(id)
        } else {
            guestCache.reportedPlaceTipIds.contains(id)
        }
    }

    private fun isArticleTipReported(id: Long): Boolean {
        return if (userLocalSource.isSignedIn) {
            userLocalSource.userInfo!!.reportedArticleTipIds.contains(id)
        } else {
            guestCache.reportedArticleTipIds.contains(id)
        }
    }

    private fun isExperienceTipReported(id: Long): Boolean {
        return if (userLocalSource.isSignedIn) {
            userLocalSource.userInfo!!.reportedEventTipIds.contains(id)
        } else {
            guestCache.reportedExperienceTipIds.contains(id)
        }
    }

    /**
     * Finds the corresponding vote for [tip] from the list of [votes] and packs it into the tip
     */
    private fun packVote(votes: List<Vote>, tip: Tip): Tip {
        // Matches on objectId, and the first matching vote wins. A tip with no match is returned
        // unchanged and keeps its current userVote; with votes for ids 3 and 5, tip 3 gets its
        // vote and tip 4 stays as it was.
        val vote = votes.firstOrNull { it.objectId == tip.id }
        return if (vote == null) tip else tip.copy(userVote = vote)
    }

    private fun packVotesIntoTips(page: Page<Tip>): Page<Tip> {
        val votes = getVotesForTips(page.list.map { it.id })
        val tips = page.list.map { packVote(votes, it) }
        return page.copy(list = tips)
    }

    private fun removeReported(page: Page<Tip>): Page<Tip> {
        // Keeps the order of the remaining tips, and the other page fields are copied unchanged,
        // so the list can end up shorter than pageSize.
        val nonReportedTips = page.list.filterNot { isTipReported(it.id) }
        return page.copy(list = nonReportedTips)
    }

    override fun loadPage(page: Int, pageSize: Int): Page<Tip> {
        return loadPageWithCache(page, pagesCache) {
            val tips = getPersonTipsFromRemote(page, pageSize)
            // Reported tips are removed before votes are requested, so the vote call covers only
            // the remaining tips: ids [1, 2, 3] with 2 reported lead to a vote request for [1, 3].
            val nonReportedTips = removeReported(tips)
            // Guests get tips without vote data. Filtering and vote packing run only inside the
            // block handed to loadPageWithCache, not on what that call returns.
            if (userLocalSource.isSignedIn) {
                packVotesIntoTips(nonReportedTips)
            } else nonReportedTips
        }
    }

    class Factory(
        private val personId: Long,
        private val type: Tip.Type,
        private val remote: PersonTipsRemoteSource,
        private val pagesCache: PagesInMemoryCache<Tip>,
        private val voteRemote: VoteRemoteSource,
        private val userLocalSource: UserInfoLocalSource,
        private val guestCache: GuestCache,
        retryExecutor: Executor,
    ) : DataSourceFactory<Tip, PersonTipsDataSource>(retryExecutor) {

        /**
         * A getter that returns pagesCache, so the factory and every instance it creates use the
         * same cache object.
         */
        override val cache: PagesInMemoryCache<Tip> get() = pagesCache

        override fun createDataSourceInstance(): PersonTipsDataSource {
            return PersonTipsDataSource(
                personId, type, remote, pagesCache, voteRemote, userLocalSource, guestCache,
                dataSourceController,
            )
        }
    }
}
