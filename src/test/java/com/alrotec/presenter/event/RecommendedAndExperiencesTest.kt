/*
 * Checks the popular-events and popular-experiences lists reached from the home screen's see-all
 * buttons, and the experiences screen reached from the More menu, including switching city on
 * each. Tests launch the app, tap through to a RecommendedEventsFragment or an ExperiencesFragment
 * and wait for a known title. They then collect every row's texts with rowsTexts, which scrolls
 * the RecyclerView row by row so that rows off screen are read too. City changes go through the
 * DialogFragment the city button opens. The tests check both the titles that must appear and those
 * that must not.
 */
package com.alrotec.presenter.event

import android.view.View
import com.alrotec.R
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.presenter.event.EventScreens.rowsTexts
import com.alrotec.presenter.event.EventScreens.screen
import com.alrotec.presenter.event.EventScreens.tap
import com.alrotec.presenter.event.EventScreens.waitForText
import com.alrotec.presenter.event.EventScreens.waitUntil
import com.alrotec.presenter.event.EventScreens.withText
import com.alrotec.presenter.event.details.EventDetailsFragment
import com.alrotec.presenter.event.recommended.RecommendedEventsFragment
import com.alrotec.presenter.experiences.ExperiencesFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendedAndExperiencesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun seeAllEventsOnHomeListsTheCitysPopularEvents() {
        val main = AppLauncher.launch()
        // The see-all button sits on the home screen that AppLauncher.launch opens first.
        main.findViewById<View>(R.id.item_event_see_all).tap()
        val list = screen<RecommendedEventsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_recommended_events)
        // Waiting for one known title first lets rowsTexts read the loaded rows rather than an
        // earlier state of the list.
        waitForText(list, "Harbor Jazz Night")
        val shown = rowsTexts(list)
        listOf("Open Studio Art Walk", "Street Food Festival").forEach { assertTrue("$it in $shown", it in shown) }
        assertFalse(shown.toString(), "Coastal 10K Run" in shown) // not popular
    }

    @Test
    fun seeAllExperiencesOnHomeListsPopularExperiencesAndOneOpensAsAnExperience() {
        val main = AppLauncher.launch()
        // The experiences see-all also opens a RecommendedEventsFragment, here listing
        // experiences.
        main.findViewById<View>(R.id.item_experience_see_all).tap()
        val list = screen<RecommendedEventsFragment>(main).requireView()
        val shown = waitForText(list, "Pottery Workshop")
        assertFalse(shown.toString(), "Old Town Food Walk" in shown) // not popular
        withText(list, "Pottery Workshop").tap()
        // This text belongs to the tapped experience's details, so it shows the row opened the
        // right item and not just some details screen.
        waitForText(screen<EventDetailsFragment>(main).requireView(), "2 people are going")
    }

    @Test
    fun aCityPickedInPopularEventsListsThatCitysPopularEvents() {
        val main = AppLauncher.launch()
        main.findViewById<View>(R.id.item_event_see_all).tap()
        val recommended = screen<RecommendedEventsFragment>(main)
        val list = recommended.requireView().findViewById<RecyclerView>(R.id.rv_recommended_events)
        waitForText(list, "Harbor Jazz Night")
        val cityButton = recommended.requireView().findViewById<View>(R.id.recommended_events_current_city_tv)
        AppLauncher.waitFor { cityButton.takeIf { it.isEnabled } }.tap()
        // The city dialog is among the screen's parent fragment manager's fragments, not its child
        // fragments.
        val dialog = AppLauncher.waitFor {
            recommended.parentFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()
        }
        withText(dialog.requireDialog().window!!.decorView, "Palm Harbor").tap()
        // Kids Science Fair is Palm Harbor's one popular event, Harbor Jazz Night is Coral Bay's
        val shown = waitUntil { rowsTexts(list).takeIf { "Harbor Jazz Night" !in it } }
        assertTrue(shown.toString(), "Kids Science Fair" in shown)
    }

    @Test
    fun experiencesFromTheMoreMenuShowTheExperienceGroupsAndOpenOne() {
        val main = AppLauncher.launch()
        main.findViewById<View>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        main.findViewById<View>(R.id.tv_more_menu_experiences).tap()
        val root = screen<ExperiencesFragment>(main).requireView()
        // The group titles and a row inside the first group must all be among the rows' texts.
        val shown = rowsTexts(root.findViewById(R.id.rv_experiences))
        listOf("Upcoming experiences", "Sunrise Kayak Tour", "Outdoor adventures", "Workshops").forEach { assertTrue("$it in $shown", it in shown) }
        // rowsTexts leaves the list scrolled to its last row, so the list is scrolled back before
        // looking for the kayak card.
        root.findViewById<RecyclerView>(R.id.rv_experiences).scrollToPosition(0)
        withText(root, "Sunrise Kayak Tour").tap()
        waitForText(screen<EventDetailsFragment>(main).requireView(), "Pearl Beach")
    }

    @Test
    fun experiencesOfACityPickedInTheCityDialog() {
        val main = AppLauncher.launch()
        main.findViewById<View>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        main.findViewById<View>(R.id.tv_more_menu_experiences).tap()
        val experiences = screen<ExperiencesFragment>(main)
        waitForText(experiences.requireView(), "Sunrise Kayak Tour")
        experiences.requireView().findViewById<View>(R.id.experiences_home_current_city_tv).tap()
        val dialog = AppLauncher.waitFor {
            experiences.parentFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()
        }
        withText(dialog.dialog!!.window!!.decorView, "Palm Harbor").tap()
        val shown = rowsTexts(experiences.requireView().findViewById(R.id.rv_experiences))
        assertTrue(shown.toString(), "Desert Stargazing Night" in shown) // its upcoming experience
        assertTrue(shown.toString(), "Outdoor adventures" in shown)
        assertFalse(shown.toString(), "Workshops" in shown) // Coral Bay's only
    }
}
