/*
 * Checks that reported content is left out before it is shown. For guests the reported ids come
 * from GuestCache; for a signed-in user they come from the stored UserInfo, and the guest cache is
 * then ignored. It drives the feed filter and data source, the tips data source, the photo-preview
 * interactor and the report interactor with fakes. The votes fake records which endpoint was asked
 * for which ids. The report tests cover the other half: a guest's report is stored in GuestCache,
 * while a user's report refetches the user info.
 */
package com.alrotec.domain.report

import android.app.Application
import org.robolectric.annotation.Config
import com.alrotec.domain.FakeUserLocal
import com.alrotec.domain.InlineContexts
import com.alrotec.domain.fake
import com.alrotec.domain.feed.data.FeedDataSource
import com.alrotec.domain.feed.data.FeedReportsFilter
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.feedPhoto
import com.alrotec.domain.feedTip
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.photo
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason.SPAM
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.domain.tip
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.data.TipsDataSource
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.domain.userInfo
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import com.alrotec.local.inmemory.PagesInMemoryCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.Executor

/** Reported content is hidden: guests by the in-memory GuestCache, signed-in users by their user info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportedContentTest {

    private val guest = GuestCache()
    private val userLocal = FakeUserLocal()

    /** Votes requested, by endpoint; each id gets an up vote. */
    private val voteCalls = Collections.synchronizedMap(mutableMapOf<String, List<Long>>())
    private val votes = fake<VoteRemoteSource> { name, args ->
        @Suppress("UNCHECKED_CAST") val ids = args[0] as List<Long>
        // Each endpoint keeps only its latest list of ids, so a second call to the same endpoint
        // would replace the first.
        voteCalls[name] = ids
        // The vote id is objectId + 1000, so item 1 gets vote 1001.
        ids.map { Vote(it + 1000, true, it, VoteObjectType.PLACE_TIP) }
    }

    /**
     * Ids repeat across kinds: photo 1 exists on a place and on an event, and tip 2 likewise, so a
     * filter has to match kind and id together.
     */
    private val feedItems = listOf(
        feedPhoto(1, onPlace = true), feedPhoto(1, onPlace = false),
        feedTip(2, onPlace = true), feedTip(2, onPlace = false), feedPhoto(3, onPlace = true),
    )

    /**
     * The filter's output is reduced to item ids such as "photo1".
     */
    private fun FeedReportsFilter.visible(items: List<FeedItem>) = filterReportsInPage(Page(40, items, 2)).list.map { it.itemId }

    @Test
    fun `guests' feed hides reports from the guest cache, each kind by its own ids`() {
        guest.reportedPlacePhotoIds += 1L
        guest.reportedEventTipIds += 2L
        // The place photo 1 and the event tip 2 are hidden, leaving the event photo 1, the place
        // tip 2 and photo 3.
        assertEquals(listOf("photo1", "tip2", "photo3"), FeedReportsFilter(userLocal, guest).visible(feedItems))
    }

    @Test
    fun `signed-in users' feed hides their own reports and ignores the guest cache`() {
        guest.reportedPlacePhotoIds += 3L
        userLocal.stored = userInfo(reportedEventPhotos = setOf(1L), reportedPlaceTips = setOf(2L))
        // The guest's place photo 3 still shows; the user's own event photo 1 and place tip 2 are
        // hidden instead.
        assertEquals(listOf("photo1", "tip2", "photo3"), FeedReportsFilter(userLocal, guest).visible(feedItems))
    }

    @Test
    fun `a feed page with every item reported becomes an empty page with no next page`() {
        guest.reportedPlacePhotoIds += 3L
        // With every item removed, the expected page has 0 in both number fields as well as an
        // empty list.
        assertEquals(Page(0, emptyList<FeedItem>(), 0), FeedReportsFilter(userLocal, guest).filterReportsInPage(Page(40, listOf(feedPhoto(3, true)), 2)))
    }

    @Test
    fun `the feed source filters before attaching votes, asking each kind's endpoint only for signed-in users`() {
        val remote = fake<FeedRemoteSource> { _, _ -> Page(5, feedItems, 2) }
        // Each load builds a new data source over a fresh PagesInMemoryCache and a direct
        // Executor, so nothing is reused from an earlier load and the work runs on the calling
        // thread.
        fun load() = FeedDataSource.Factory(remote, votes, userLocal, PagesInMemoryCache(), guest, Executor { it.run() })
            .create().let { (it as FeedDataSource).loadPage(1, 5) }

        guest.reportedPlacePhotoIds += 1L
        // As a guest, the place photo 1 is dropped and no vote endpoint is called.
        assertEquals(4, load().list.size)
        assertTrue(voteCalls.isEmpty())

        // Once signed in, the guest report on place photo 1 no longer applies and event tip 2 is
        // hidden instead. Votes are then asked for per kind, only for the items that remain, so
        // getEventTipVotes is never called.
        userLocal.stored = userInfo(reportedEventTips = setOf(2L))
        val page = load()
        assertEquals(listOf("photo1", "photo1", "tip2", "photo3"), page.list.map { it.itemId })
        assertEquals(
            mapOf("getPlacePhotoVotes" to listOf(1L, 3L), "getEventPhotoVotes" to listOf(1L), "getPlaceTipVotes" to listOf(2L)),
            voteCalls,
        )
        // Each remaining item carries the vote whose objectId matches its own.
        assertTrue(page.list.all { it.userVote?.objectId == it.objectId })
    }

    @Test
    fun `tips lose reported ones, guests by the guest cache and users by their info, and users get votes`() {
        val remoteTips = listOf(tip(1, Tip.Type.EVENT), tip(2, Tip.Type.EVENT), tip(3, Tip.Type.EVENT))
        // Only the second source in the facade answers, with three event tips, so that is the one
        // the tips source must ask.
        val facade = TipsRemoteSourcesFacade(fake(), fake { _, _ -> Page(3, remoteTips, null) }, fake(), fake())
        fun load() = TipsDataSource.Factory(
            7, Tip.Type.EVENT, facade, PagesInMemoryCache(), TipVotesPacker(votes),
            ReportedTipsFilterManager(userLocal, guest), userLocal, Executor { it.run() },
        ).create().let { (it as TipsDataSource).loadPage(1, 3) }

        // As a guest, tip 1 from the guest cache is dropped and no votes are fetched.
        guest.reportedEventTipIds += 1L
        assertEquals(listOf(2L, 3L), load().list.map { it.id })
        assertTrue(voteCalls.isEmpty())

        // Once signed in, tip 3 from the user info is dropped and tip 1 comes back.
        // getEventTipVotes is asked for tips 1 and 2, whose votes get ids 1001 and 1002.
        userLocal.stored = userInfo(reportedEventTips = setOf(3L))
        val page = load()
        assertEquals(listOf(1L, 2L), page.list.map { it.id })
        assertEquals(mapOf("getEventTipVotes" to listOf(1L, 2L)), voteCalls)
        assertEquals(listOf(1001L, 1002L), page.list.map { it.userVote?.id })
    }

    @Test
    fun `photo previews fetch twice the size, drop reported photos and keep at most the size asked`() {
        val asked = mutableListOf<Any?>()
        val eventPhotos = fake<com.alrotec.domain.event.source.EventPhotoRemoteSource> { _, args ->
            asked.addAll(args)
            Page(30, (1L..6L).map { photo(it, Photo.Type.EVENT) }, 2)
        }
        val interactor = GetPreviewPhotosInteractor(
            InlineContexts, PhotosRemoteSourcesFacade(fake(), eventPhotos, fake(), fake()), ReportedPhotosFilterManager(userLocal, guest),
        )
        // Asking for 3 photos makes the interactor request 6 from page 1 for event 9, as the
        // recorded arguments 9, 1, 6 show. With 1 and 3 reported, photos 2, 4, 5 and 6 remain, and
        // the result is cut to the first three while totalCount keeps the server's 30.
        guest.reportedEventPhotoIds += listOf(1L, 3L)

        val output = runBlocking { interactor.executeOnContext(GetPreviewPhotosInteractor.Input(9, 3, Photo.Type.EVENT)) }
        assertEquals(listOf<Any?>(9L, 1, 6), asked)
        assertEquals(listOf(2L, 4L, 5L), output.list.map { it.id })
        assertEquals(30, output.totalCount)
    }

    private val sent = mutableListOf<Report>()
    private var sendFails = false
    /**
     * This is what the user-info refetch returns; a signed-in report should leave exactly this
     * object in the cache.
     */
    private var refetched: UserInfo = userInfo(reportedPlaceTips = setOf(4L))
    private val reportUgc = ReportUGCInteractor(
        InlineContexts,
        fake<ReportRemoteSource> { _, args -> if (sendFails) error("server down"); sent += args[0] as Report; null },
        userLocal,
        guest,
        FetchUserInfoInteractor(InlineContexts, userLocal, fake<UserRemoteSource> { _, _ -> refetched }),
    )

    @Test
    fun `a guest's report is sent and remembered in the guest cache, so the tip is hidden at once`() {
        // An article tip's report becomes an ArticleTip report with the same id and reason.
        val report = tip(4, Tip.Type.ARTICLE).createReport(SPAM)
        runBlocking { reportUgc.executeOnContext(report) }

        assertEquals(listOf<Report>(Report.UGCReport.ArticleTip(4, SPAM)), sent)
        assertEquals(setOf(4L), guest.reportedArticleTipIds)
        // A new filter over the same guest cache hides tip 4 straight away, without any refetch.
        val filtered = ReportedTipsFilterManager(userLocal, guest).removeReported(Page(2, listOf(tip(4, Tip.Type.ARTICLE), tip(5, Tip.Type.ARTICLE))))
        assertEquals(listOf(5L), filtered.list.map { it.id })
    }

    @Test
    fun `a signed-in user's report refetches the user info instead of touching the guest cache`() {
        // Any stored user makes the report take the signed-in path.
        userLocal.stored = userInfo()
        runBlocking { reportUgc.executeOnContext(Report.UGCReport.PlaceTip(4, SPAM)) }

        // The cache is replaced by the refetched info, and the guest set stays empty.
        assertEquals(refetched, userLocal.stored)
        assertTrue(guest.reportedPlaceTipIds.isEmpty())
    }

    @Test
    fun `a report that fails to send is not remembered and the error reaches the caller`() {
        sendFails = true
        var error: Throwable? = null
        // Only onError is registered; the failure is delivered there, and the guest cache is never
        // written.
        reportUgc.execute(Report.UGCReport.PlacePhoto(6, SPAM)) { onError { error = it } }

        assertEquals("server down", error?.message)
        assertTrue(guest.reportedPlacePhotoIds.isEmpty())
    }
}
