/*
 * Launches the app from an experience share link and checks the EventDetailsFragment it opens: its
 * texts, its view-mode argument, a star rating written to the backend, and the calendar intent
 * built from the experience's start time. A last test uses an experience link carrying the share
 * id the test calls an event's. Each test launches from a link with AppLauncher.launch and waits
 * for the screen before reading any view. Backend data is read through the BackendRule.
 */
package com.alrotec.presenter.event

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.RatingBar
import com.alrotec.R
import com.alrotec.presenter.event.EventScreens.installHandler
import com.alrotec.presenter.event.EventScreens.screen
import com.alrotec.presenter.event.EventScreens.tap
import com.alrotec.presenter.event.EventScreens.waitForText
import com.alrotec.presenter.event.details.EventDetailsFragment
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

/** An experience's details, reached through its share link. */
@RunWith(RobolectricTestRunner::class)
class ExperienceDetailsTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The share link that every test except the last one opens.
     */
    private val kayakLink = "https://open.example/share/experience/xKayk201/"

    @Test
    fun anExperiencesShareLinkOpensTheExperiencesDetails() {
        val main = AppLauncher.launch(kayakLink)
        val details = screen<EventDetailsFragment>(main)
        val shown = waitForText(details.requireView(), "Sunrise Kayak Tour")
        assertTrue(shown.toString(), "Pearl Beach" in shown)
        // The fragment's arguments carry the mode under the "viewMode" key. This checks that the
        // link chose the experience mode.
        assertEquals(EventViewMode.EXPERIENCE, details.arguments!!.getSerializable("viewMode"))
    }

    @Test
    fun starsGivenOnAnExperienceAreStoredAsTheUsersExperienceRating() {
        backend.signIn("omar@example.com", "omar-pass-2")
        val root = screen<EventDetailsFragment>(AppLauncher.launch(kayakLink)).requireView()
        waitForText(root, "Rate this experience")
        val bar = root.findViewById<RatingBar>(R.id.rating_bar)
        // The bar's value is set first, so the bar and the 5 reported to the listener agree.
        bar.rating = 5f
        bar.onRatingBarChangeListener.onRatingChanged(bar, 5f, true) // as the bar reports a touch
        // Polls for this user's experience rating row. Id 2 is the user signed in above, according
        // to the ids this test expects.
        val mine = AppLauncher.waitFor {
            backend.stored("ratings").firstOrNull { it["kind"] == "experience" && (it["user"] as Number).toInt() == 2 }
        }
        // 201 is the experience's stored item id, and the value keeps the 5 stars as an integer.
        assertEquals(201, (mine["item"] as Number).toInt())
        assertEquals(5, (mine["value"] as Number).toInt())
    }

    @Test
    fun addToCalendarHandsTheExperiencesTimesToTheCalendar() {
        val main = AppLauncher.launch(kayakLink)
        // Registers an activity for ACTION_INSERT on content data on the shadow package manager,
        // so a handler exists for the calendar insert. nextStartedActivity then returns the intent
        // the app started.
        installHandler(main, Intent.ACTION_INSERT, "content")
        val root = screen<EventDetailsFragment>(main).requireView()
        waitForText(root, "Sunrise Kayak Tour")
        root.findViewById<View>(R.id.event_details_add_to_calendar_btn).tap()
        val calendar = shadowOf(main).nextStartedActivity
        assertEquals("Sunrise Kayak Tour", calendar.getStringExtra(CalendarContract.Events.TITLE))
        // seed: from 30 days ago at 05:30, local time of the cities
        val begin = LocalDate.now(ZoneOffset.UTC).minusDays(30).atTime(5, 30).atZone(ZoneId.of("Asia/Riyadh"))
        // 0 is only the default for a missing extra, so a missing begin time fails the comparison.
        assertEquals(begin.toInstant().toEpochMilli(), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun anExperienceLinkWithAnEventsShareIdShowsNotFound() {
        // The link uses the experience path, yet the app is expected to land on
        // DeepLinkRecognitionFragment and show a not-found text instead of the details.
        val main = AppLauncher.launch("https://open.example/share/experience/eJazz101/")
        val recognition = AppLauncher.waitFor { AppLauncher.current(main) as? com.alrotec.presenter.share.DeepLinkRecognitionFragment }
        waitForText(recognition.requireView(), "Event not found")
    }
}
