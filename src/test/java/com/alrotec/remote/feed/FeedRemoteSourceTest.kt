/*
 * Checks the feed source against the seeded backend: page numbers and sizes, newest-first order,
 * and how each raw item becomes a tip, photo or check-in feed item tied to a place or an event. It
 * also checks how signing in changes whose activity is listed. The all() helper fetches one page
 * of 100, more than the 23 seeded items, and indexes the items by item id. Signing in stores the
 * bearer token from the auth source in the local user source, and later feed calls then answer for
 * that user.
 */
package com.alrotec.remote.feed

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.feed.model.CheckInFeedItem
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The activity feed: paging, the typed items its mapper builds, and whose activity a guest or a user sees. */
@RunWith(RobolectricTestRunner::class)
class FeedRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the lookup happens on first use inside a test, after the rule is active.
     */
    private val feed by lazy { backend.get<FeedRemoteSource>() }

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Item ids join a type prefix and the object id, e.g. "tip-501" for object 501.
     */
    private fun all(): Map<String, FeedItem> = feed.getFeed(1, 100).list.associateBy { it.itemId }

    @Test
    fun `the feed is paged newest first`() {
        val first = feed.getFeed(1, 5)
        // With 23 items and a page size of 5, page 1 reports nextPage 2.
        assertEquals(23 to 2, first.totalCount to first.nextPage)
        assertEquals(
            listOf("event_photo-605", "event_checkin-706", "event_photo-606", "event_tip-507", "tip-504"),
            first.list.map { it.itemId }
        )
        // Page size 23 fetches everything at once, so the whole ordering can be compared with a
        // descending sort of the instants.
        val times = feed.getFeed(1, 23).list.map { it.creationDateTime.toInstant() }
        assertEquals(times.sortedDescending(), times)

        // Page 5 holds the remaining 23 − 20 = 3 items and has no next page.
        val last = feed.getFeed(5, 5)
        assertEquals(3 to null, last.list.size to last.nextPage)
    }

    @Test
    fun `each item type becomes its own feed item, at a place or at an event`() {
        val items = all()
        // The casts fail the test if the mapper built a different subtype.
        val tip = items.getValue("tip-501") as TipFeedItem
        assertEquals(501L to "Try the grilled hammour, and ask for a table on the terrace.", tip.objectId to tip.text)
        assertEquals(Triple(2, 0, "Omar"), Triple(tip.upVoteCount, tip.downVoteCount, tip.person.firstName))
        assertEquals(Triple(1L, "Blue Anchor Fish House", true), tip.place?.let { Triple(it.id, it.nameEn, it.isAccessible) })
        assertNull(tip.event)

        val eventPhoto = items.getValue("event_photo-605") as PhotoFeedItem
        // An event photo carries its event and no place. The image is checked by suffix because
        // the host part belongs to the test server.
        assertEquals(103L to null, eventPhoto.event?.id to eventPhoto.place)
        assertTrue(eventPhoto.image, eventPhoto.image.endsWith("/media/photos/event-605.jpg"))
        assertEquals(1024 to 768, eventPhoto.imageWidth to eventPhoto.imageHeight)

        val checkIn = items.getValue("checkin-702") as CheckInFeedItem
        assertEquals(Triple(702L, 4L, 1), Triple(checkIn.objectId, checkIn.place?.id, checkIn.upVoteCount))
        assertEquals(103L, (items.getValue("event_checkin-706") as CheckInFeedItem).event?.id)
        assertEquals(101L, (items.getValue("event_tip-507") as TipFeedItem).event?.id)
    }

    @Test
    fun `a guest sees public profiles only, a user sees the people they follow and themselves`() {
        // As a guest, items come only from persons 1, 2, 4 and 5.
        assertEquals(setOf(1L, 2L, 4L, 5L), all().values.map { it.person.id }.toSet())

        // After account 1 signs in, the total drops from 23 to 18. The authors become 1, 2 and 4:
        // the two people it follows (2 and 4, per the person tests) plus itself.
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn("sara@example.com", "sara-pass-1"))
        val mine = feed.getFeed(1, 100)
        assertEquals(18, mine.totalCount)
        assertEquals(setOf(1L, 2L, 4L), mine.list.map { it.person.id }.toSet())
    }
}
