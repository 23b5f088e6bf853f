/*
 * Tests the event sources against the rule's backend. Read-only tests cover groups, search,
 * details, cities and filters. Attendance, rating and bookmarks are tested for a signed-in user,
 * and error cases for guests. signIn must run before any call that acts as a user: it stores the
 * token and the profile the way the app does, and later source calls then go out as that user.
 * Error tests check the exception type and message, and for guests, that ForceLogoutAction stays
 * unset.
 */
package com.alrotec.remote.event

import android.os.Looper
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.event.model.EventCategory
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.actions.ForceLogoutAction
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** Events through EventRemoteSource, attendance, rating and bookmark sources against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Getters, so each source is looked up on use inside a test rather than when the instance is
     * built.
     */
    private val events get() = backend.get<EventRemoteSource>()
    private val attendance get() = backend.get<EventAttendanceRemoteSource>()

    /** Signs in the way the app does: token from AuthRemoteSource stored locally, then the profile. */
    private fun signIn(email: String, password: String): Long {
        val local = backend.get<UserInfoLocalSource>()
        // The token is saved before getUser because getUser is the first call that needs it.
        local.saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
        // also saves the fetched profile locally and still yields it, so its id can be returned
        // for comparing attendees.
        return backend.get<UserRemoteSource>().getUser().also(local::saveUser).id
    }

    @Test
    fun groups_holdingCurrentEvents_narrowedByCity() {
        // A null city returns every group that holds current events; city 2 narrows the result to
        // groups 2 and 3.
        assertEquals(listOf(1L, 2L, 3L), events.getRegularEventGroups(null).map { it.id })
        assertEquals(
            listOf(EventGroup.Regular(2, "Concerts", "حفلات"), EventGroup.Regular(3, "Family days", "أيام عائلية")),
            events.getRegularEventGroups(2)
        )
    }

    @Test
    fun search_byCity_pagedByStartingOffset() {
        // These are offsets: 0 and 2 with size 2 split city 1's four events. The order 103, 102,
        // 101, 104 is the one the server returns, not id order.
        val first = events.search(SearchEventsParams(cityId = 1), 0, 2)
        val second = events.search(SearchEventsParams(cityId = 1), 2, 2)
        assertEquals(4, first.totalCount)
        assertEquals(listOf(103L, 102L), first.list.map { it.id })
        assertEquals(listOf(101L, 104L), second.list.map { it.id })
    }

    @Test
    fun search_severalCategoriesGoAsOneCommaList_withPeriod() {
        // Two categories and a week period return both matching events, 103 before 101.
        val page = events.search(SearchEventsParams(categoriesIds = setOf(1L, 4L), dateRange = "week"), 0, 20)
        assertEquals(listOf(103L, 101L), page.list.map { it.id })
    }

    @Test
    fun search_byTextTagAudienceAndGroup() {
        // Tag, audience and group filters combine to a single event, and a text search matches by
        // name.
        assertEquals(listOf(103L), events.search(SearchEventsParams(tagId = 1, audienceId = 1, groupId = 3), 0, 20).list.map { it.id })
        assertEquals(listOf(101L), events.search(SearchEventsParams(text = "jazz"), 0, 20).list.map { it.id })
    }

    @Test
    fun fetch_byIdOrShareId_mapsTheEvent() {
        val event = events.getEvent(FetchId.Id(101))
        assertEquals(101L, events.getEvent(FetchId.ShareId("eJazz101")).id)
        assertEquals("Harbor Jazz Night", event.nameEn)
        assertEquals("Music", event.categoryEn)
        assertEquals("Adults", event.audienceTypeEn)
        assertEquals("Sunset Corniche Park", event.placeNameEn)
        assertEquals(8L, event.place?.id)
        // The 1e-9 delta lets the doubles be compared despite rounding.
        assertEquals(21.5155, event.location.latitude, 1e-9)
        assertEquals(39.162, event.location.longitude, 1e-9)
        assertTrue(event.hasExplicitTime)
        assertEquals("Harbor Arts Collective", event.organizer?.nameEn)
        assertEquals(listOf("Live music", "Sea view"), event.tags.map { it.nameEn })
        assertEquals(listOf(102L, 103L), event.relatedEvents.map { it.id })
        assertEquals(listOf(1, 4, 5), event.attendances.map { it.id })
        assertEquals(1L, event.city?.id)
        assertEquals("Editor's pick", event.accelerator?.nameEn)
        assertEquals("https://open.example/share/event/eJazz101/", event.shareUrl)
        // an event without organizer or accelerator keeps both null
        val food = events.getEvent(FetchId.Id(103))
        assertNull(food.organizer)
        assertNull(food.accelerator)
    }

    @Test
    fun fetch_unknownOrExperienceId_isUnavailableContent() {
        assertThrows(UnavailableContentException::class.java) { events.getEvent(FetchId.Id(9999)) }
        // 201 is an experience, and getEvent refuses it like an unknown id.
        assertThrows(UnavailableContentException::class.java) { events.getEvent(FetchId.Id(201)) }
    }

    @Test
    fun attend_thenCounted_unattend_thenGone() {
        val me = signIn("omar@example.com", "omar-pass-2")
        attendance.attend(102)
        // After attending, both the event's attendance and this user's own attendance show one
        // entry.
        val after = attendance.getAttendance(102)
        assertEquals(1, after.totalCount)
        assertEquals(listOf(me), after.attendees.map { it.id })
        assertEquals(1, attendance.getMyAttendance(102).totalCount)
        // Unattending brings both counts back to 0, so attend and unattend must pair up.
        attendance.unAttend(102)
        assertEquals(0, attendance.getAttendance(102).totalCount)
        assertEquals(0, attendance.getMyAttendance(102).totalCount)
    }

    @Test
    fun attendanceList_pageZeroIsTheServersFirstPage() {
        // Page 0 returns the server's first page: size 2 over three attendees gives ids 1 and 4,
        // with nextPage reported as 2.
        val first = attendance.getAttendanceList(101, 0, 2)
        assertEquals(3, first.totalCount)
        assertEquals(listOf(1L, 4L), first.list.map { it.id })
        assertEquals(2, first.nextPage)
        // Page 1 returns the remaining attendee, and nextPage is null.
        val last = attendance.getAttendanceList(101, 1, 2)
        assertEquals(listOf(5L), last.list.map { it.id })
        assertNull(last.nextPage)
    }

    @Test
    fun attend_finishedEvent_failsWithTheServerMessage() {
        signIn("omar@example.com", "omar-pass-2")
        // The IOException message includes the server's own text.
        val e = assertThrows(IOException::class.java) { attendance.attend(106) }
        assertTrue(e.message, e.message!!.contains("This event is over."))
    }

    @Test
    fun attend_asGuest_failsWithoutForcingALogout() {
        // A guest call is refused, but unlike a revoked token it must not set ForceLogoutAction.
        assertThrows(IOException::class.java) { attendance.attend(101) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.get<ForceLogoutAction>().value)
    }

    @Test
    fun rate_thenReadBack_rerateReplacesIt() {
        signIn("omar@example.com", "omar-pass-2")
        val rating = backend.get<EventRatingRemoteSource>()
        assertNull(rating.getUserRateForEvent(101))
        // The second rating replaces the first instead of adding a new one.
        rating.rateEvent(101, 4)
        assertEquals(4, rating.getUserRateForEvent(101))
        rating.rateEvent(101, 2)
        assertEquals(2, rating.getUserRateForEvent(101))
        val event = events.getEvent(FetchId.Id(101))
        assertEquals(2L, event.ratingCount)
        // Two ratings, one of them this user's 2, average 3.5, so the other is 5: (5 + 2) / 2 =
        // 3.5.
        assertEquals(3.5f, event.averageRating)
    }

    @Test
    fun rate_outOfRange_isUgcExceptionWithTheServerMessage() {
        signIn("omar@example.com", "omar-pass-2")
        // 6 is outside 1 to 5, and the server's message reaches UGCException unchanged.
        val e = assertThrows(UGCException::class.java) { backend.get<EventRatingRemoteSource>().rateEvent(101, 6) }
        assertEquals("The rating must be a whole number from 1 to 5.", e.message)
    }

    @Test
    fun bookmark_thenListed_unbookmark_thenGone() {
        signIn("omar@example.com", "omar-pass-2")
        val bookmarks = backend.get<UserBookmarksRemoteSource>()
        bookmarks.addEventToBookmarks(101)
        // 103 was already bookmarked for this user, so adding 101 gives both ids.
        assertEquals(listOf(101L, 103L), bookmarks.getEventBookmarksIds())
        // Bookmarks are requested by page number, starting at 1.
        val page = bookmarks.getEventBookmarks(1, 10)
        assertEquals(2, page.totalCount)
        assertEquals(listOf("Harbor Jazz Night", "Street Food Festival"), page.list.map { it.nameEn })
        bookmarks.removeEventFromBookmarks(101)
        assertEquals(listOf(103L), bookmarks.getEventBookmarksIds())
    }

    @Test
    fun cities_keepTheirCoordinates() {
        val cities = events.getCities()
        assertEquals(listOf(1L, 2L, 3L), cities.map { it.id })
        // Named arguments put longitude before latitude, the reverse of Location's order.
        assertEquals(EventCity.Real(1, "Coral Bay", "خليج المرجان", true, longitude = 39.1925, latitude = 21.4858), cities[0])
    }

    @Test
    fun filters_categoriesAndAudiences() {
        assertEquals(
            listOf(EventCategory(1, "Music", "موسيقى"), EventCategory(2, "Art", "فن"), EventCategory(3, "Sports", "رياضة"), EventCategory(4, "Food", "طعام")),
            events.getCategories()
        )
        // Audiences are compared by English name only, in the server's order.
        assertEquals(listOf("Families", "Adults", "Kids"), events.getAudience().map { it.nameEn })
    }
}
