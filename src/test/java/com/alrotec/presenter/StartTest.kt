/*
 * Checks that launching the app goes on to home and shows seeded backend items of each kind:
 * events, experiences, places, lists and articles.
 */
package com.alrotec.presenter

import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theLauncherGoesOnToHomeWithTheBackendsEventsExperiencesPlacesListsAndArticles() {
        // Collects every text in the window, so an item counts wherever it appears on home.
        val texts = AppLauncher.texts(AppLauncher.launch().window.decorView)
        listOf(
            "Harbor Jazz Night", "Pottery Workshop", "Blue Anchor Fish House",
            "Best seafood in Coral Bay", "Ten breakfast spots worth waking up for"
        ).forEach { assertTrue("$it in $texts", it in texts) }
    }
}
