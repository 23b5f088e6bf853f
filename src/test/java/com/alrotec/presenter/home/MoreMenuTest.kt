/*
 * Opens each More-menu entry, starting each time with a fresh tap on the bottom navigation's More
 * item. It checks, by class simple name, which fragment the inner navigation host then shows.
 * openFromMore taps More, settles, taps the entry, settles and reads current(), so the entries run
 * one after another in the same activity.
 */
package com.alrotec.presenter.home

import android.view.View
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @get:Rule
    val backend = BackendRule()

    /** A tap as a person makes it: a moment after the last one (the app drops taps that come too fast). */
    private fun View.tap() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
        AppLauncher.settle()
    }

    /**
     * The screen in front is the inner host's primary fragment. Both !! make a missing host or a
     * missing screen fail the test.
     */
    private fun MainActivity.current(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.openFromMore(entry: Int): String {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        AppLauncher.settle()
        findViewById<View>(entry).tap()
        AppLauncher.settle()
        return current().javaClass.simpleName
    }

    @Test
    fun theMoreMenuLeadsToPlacesExperiencesListsArticlesAndTheGuestsProfile() {
        val main = AppLauncher.launch()
        listOf(
            R.id.tv_more_menu_places to "CategoriesFragment",
            R.id.tv_more_menu_experiences to "ExperiencesFragment",
            R.id.tv_more_menu_lists to "ListsFragment",
            R.id.tv_more_menu_articles to "ArticlesFragment",
            R.id.tv_more_menu_profile to "GuestScreen",
        ).forEach { (entry, screen) -> assertEquals(screen, main.openFromMore(entry)) }
    }
}
