/*
 * Robolectric tests open an event's details screen, either from a shared link handed to
 * AppLauncher.launch or from a Home card. They check the texts shown, which buttons are enabled,
 * the intents handed to other apps, and the records the backend stores. open returns the activity
 * together with the details fragment's root view, and most tests then wait on texts inside that
 * root. Tests that need an account call backend.signIn before launching. EventScreens provides the
 * helpers that find views by text, wait for text, and tap.
 */
package com.alrotec.presenter.event

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens.installHandler
import com.alrotec.presenter.event.EventScreens.screen
import com.alrotec.presenter.event.EventScreens.tap
import com.alrotec.presenter.event.EventScreens.texts
import com.alrotec.presenter.event.EventScreens.waitForText
import com.alrotec.presenter.event.EventScreens.withText
import com.alrotec.presenter.event.details.EventDetailsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Launches the app with a link and returns the activity together with the root of the details
     * screen that the link leads to.
     */
    private fun open(link: String): Pair<MainActivity, View> {
        val main = AppLauncher.launch(link)
        val root = screen<EventDetailsFragment>(main).requireView()
        return main to root
    }

    @Test
    fun aSharedEventLinkShowsTheEventsInfoAttendeesTipsPhotosAndRelatedEvents() {
        val (_, root) = open("https://open.example/share/event/eJazz101/")
        // Waits for the related events and then for the tip, so that the later sections have
        // loaded before the texts are captured.
        waitForText(root, "Open Studio Art Walk")
        val shown = waitForText(root, "Arrive early to get seats near the stage.")
        // Each expected text is checked one by one, and a failure message names the missing text
        // together with everything shown.
        listOf(
            "Harbor Jazz Night",
            "Music", "Adults", "Price: 75", "Sunset Corniche Park", "3 people are going",
            "An evening of live jazz on the corniche lawn.", "#Live music", "Harbor Arts Collective",
            "Photos (1)", "Reviews (1)", "Arrive early to get seats near the stage.", "Related events", "Open Studio Art Walk"
        ).forEach { assertTrue("$it in $shown", it in shown) }
    }

    @Test
    fun iWantToGoAttendsTheEventAndTheBackendCountsTheNewAttendee() {
        // Signs in before launch, so the details screen opens for that account.
        backend.signIn("omar@example.com", "omar-pass-2")
        val (_, root) = open("https://open.example/share/event/eJazz101/")
        withText(root, "I want to go").tap()
        // The count goes from 3 to 4, and finding "Going" afterwards shows that the button's label
        // changed too.
        waitForText(root, "4 people are going")
        withText(root, "Going")
    }

    @Test
    fun afterIWantToGoThePeopleGoingListCountsTheNewAttendee() {
        backend.signIn("omar@example.com", "omar-pass-2")
        val (main, root) = open("https://open.example/share/event/eJazz101/")
        withText(root, "I want to go").tap()
        // The attendees row opens the person list, whose heading has to carry the new count.
        withText(root, "4 people are going").tap()
        waitForText(screen<com.alrotec.presenter.personlist.PersonListFragment>(main).requireView(), "Going (4)")
    }

    @Test
    fun anExperienceAndAnEventTheUserHasNotRatedOpenWithoutAnError() {
        backend.signIn("omar@example.com", "omar-pass-2")
        val main = AppLauncher.launch()
        // This opens the details screen from a Home card, with no link involved.
        withText(main.window.decorView, "Pottery Workshop").tap() // Home's experience card
        waitForText(screen<EventDetailsFragment>(main).requireView(), "Rate this experience")
        // Goes back to Home before tapping the second card.
        main.onBackPressedDispatcher.onBackPressed()
        withText(main.window.decorView, "Harbor Jazz Night").tap() // Home's event card
        waitForText(screen<EventDetailsFragment>(main).requireView(), "Rate this event")
        AppLauncher.settle()
        // An error while loading either screen would show a toast, so the count has to stay 0.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun tappingGoingOnAnExperienceUnattendsIt() {
        // This account already attends Pottery Workshop, so its button starts as "Going" and
        // tapping it lowers the count to one person.
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = AppLauncher.launch()
        withText(main.window.decorView, "Pottery Workshop").tap() // Home's experience card
        val root = screen<EventDetailsFragment>(main).requireView()
        withText(root, "Going").tap()
        waitForText(root, "1 person is going")
        withText(root, "I want to go")
    }

    @Test
    fun buyTicketsOpensTheTicketLinkAndRecordsAStat() {
        val (main, root) = open("https://open.example/share/event/eJazz101/")
        // Registers an app for https view intents, so the ticket link resolves to an activity.
        installHandler(main, Intent.ACTION_VIEW, "https")
        waitForText(root, "Harbor Jazz Night")
        root.findViewById<View>(R.id.event_details_buy_tickets_btn).tap()
        // nextStartedActivity returns the newest started intent and takes it off the queue.
        assertEquals("https://tickets.example/harbor-jazz", shadowOf(main).nextStartedActivity.dataString)
        val stats = AppLauncher.waitFor { backend.stored("stats").takeIf { it.isNotEmpty() } }
        // single throws if more than one stat was stored. The entity id 101 matches the number at
        // the end of the linked event's id.
        assertEquals(101L, (stats.single()["entity_id"] as Number).toLong())
    }

    @Test
    fun callDirectionsCalendarAndShareHandTheEventToOtherApps() {
        val (main, root) = open("https://open.example/share/event/eJazz101/")
        // Each action gets its own handler, so the call, directions and calendar taps all resolve.
        installHandler(main, Intent.ACTION_DIAL, "tel")
        installHandler(main, Intent.ACTION_VIEW, "https")
        installHandler(main, Intent.ACTION_INSERT, "content")
        waitForText(root, "Harbor Jazz Night")

        root.findViewById<View>(R.id.call_btn).tap()
        // Because reading the queue takes the intent off it, each tap's intent is checked on its
        // own before the next tap.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart is the dialed number without the tel: scheme.
        assertEquals("+966 12 234 5600", dial.data!!.schemeSpecificPart)

        root.findViewById<View>(R.id.directions_btn).tap()
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("google.com/maps/dir"))

        root.findViewById<View>(R.id.event_details_add_to_calendar_btn).tap()
        val calendar = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Harbor Jazz Night", calendar.getStringExtra(android.provider.CalendarContract.Events.TITLE))

        // The share item is invoked through the toolbar menu, and the chooser carries the actual
        // share intent in EXTRA_INTENT.
        root.findViewById<Toolbar>(R.id.event_details_tinting_toolbar).menu.performIdentifierAction(R.id.event_menu_item_share, 0)
        val chooser = shadowOf(main).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("eJazz101"))
    }

    @Test
    fun aRelatedEventOpensItsOwnDetails() {
        val (main, root) = open("https://open.example/share/event/eJazz101/")
        withText(root, "Open Studio Art Walk").tap()
        // Waits for a details fragment whose view is not the first one, that is, a new details
        // screen on top.
        val next = AppLauncher.waitFor { (EventScreens.current(main) as? EventDetailsFragment)?.takeIf { it.view != root } }
        waitForText(next.requireView(), "Open Studio Art Walk")
    }

    @Test
    fun anExpiredEventCannotBeAttendedOrAddedToTheCalendarWhenSignedOut() {
        // This link points at the Winter Lantern Parade, which has ended. Opened signed out, all
        // three actions are disabled.
        val (_, root) = open("https://open.example/share/event/eLant106/")
        waitForText(root, "Winter Lantern Parade")
        assertTrue(!root.findViewById<View>(R.id.event_details_add_to_calendar_btn).isEnabled)
        assertTrue(!root.findViewById<View>(R.id.event_details_buy_tickets_btn).isEnabled)
        assertTrue(!root.findViewById<View>(R.id.event_details_i_want_to_go_btn).isEnabled)
    }

    @Test
    fun signedOutIWantToGoAsksToSignIn() {
        val (_, root) = open("https://open.example/share/event/eJazz101/")
        withText(root, "I want to go").tap()
        // Polls for a dialog that is showing, and ShadowDialog keeps the latest one created.
        val dialog = AppLauncher.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("Please sign in to continue." in texts(dialog.window!!.decorView))
        // The count stays at 3, because the signed-out tap does not attend.
        waitForText(root, "3 people are going")
    }
    @Test
    fun theBookmarkItemShowsTheUsersBookmarkAndOpensTheirListsToSaveTheEventIn() {
        backend.signIn("sara@example.com", "sara-pass-1")
        val (main, root) = open("https://open.example/share/event/eJazz101/")
        val menu = root.findViewById<Toolbar>(R.id.event_details_tinting_toolbar).menu
        // Waits until the bookmark item's title shows the event as already bookmarked. Tapping it
        // then opens the user's lists rather than toggling anything.
        AppLauncher.waitFor { menu.findItem(R.id.event_menu_item_bookmark).title?.toString()?.takeIf { it == "Remove from bookmarks" } }
        menu.performIdentifierAction(R.id.event_menu_item_bookmark, 0)
        screen<com.alrotec.presenter.personallist.viewall.ViewAllListsPersonalFragment>(main)
    }
    @Test
    fun starsGivenOnTheRatingBarAreStoredAsTheUsersRating() {
        backend.signIn("omar@example.com", "omar-pass-2")
        val (_, root) = open("https://open.example/share/event/eJazz101/")
        waitForText(root, "Rate this event")
        val bar = root.findViewById<android.widget.RatingBar>(R.id.rating_bar)
        bar.rating = 4f
        // Setting rating alone does not mark the change as the user's, so the listener is called
        // with fromUser true.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true) // as the bar reports a touch
        val mine = AppLauncher.waitFor {
            // Polls the stored ratings for an event rating by user 2 and returns the first one
            // that matches.
            backend.stored("ratings").firstOrNull { it["kind"] == "event" && (it["user"] as Number).toInt() == 2 }
        }
        assertEquals(4, (mine["value"] as Number).toInt())
    }
    @Test
    fun theAttendeesRowOpensThePeopleGoing() {
        val (main, root) = open("https://open.example/share/event/eJazz101/")
        withText(root, "3 people are going").tap()
        val people = screen<com.alrotec.presenter.personlist.PersonListFragment>(main).requireView()
        // The person list has loaded once an attendee's name appears.
        waitForText(people, "Maya Rahman")
    }
    @Test
    fun theEventsTimesAreItsStartAndEndTimesInTheCitysZone() {
        val (_, root) = open("https://open.example/share/event/eJazz101/")
        waitForText(root, "Harbor Jazz Night")
        // Only the start of the text is checked, so anything after the time range is ignored.
        val time = root.findViewById<android.widget.TextView>(R.id.event_details_date_info_time_tv).text.toString()
        assertTrue(time, time.startsWith("08:00 PM - 11:30 PM")) // seed: 20:00 to 23:30
    }

    @Test
    fun theContactsListHasOneDividerDecoration() {
        val (_, root) = open("https://open.example/share/event/eJazz101/")
        waitForText(root, "Harbor Jazz Night")
        // An extra settle allows any later rebinds to run, and the count must still be 1 after
        // them.
        AppLauncher.settle()
        assertEquals(1, root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contacts_rv).itemDecorationCount)
    }
}
