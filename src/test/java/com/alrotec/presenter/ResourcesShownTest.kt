/*
 * Runs UI checks under Robolectric that screens reached from the app's start show the texts,
 * images, toolbar titles and back arrows their layouts give them. Each test either launches
 * MainActivity through AppLauncher, opening a share link where one is given, or starts from the
 * AuthScreens, Ugc or Social helpers. It then moves between screens by taps and waits with
 * AppLauncher.waitFor until the view it needs appears before asserting. The backend rule field
 * supplies the backend data and the sign-in accounts the tests use. The private helpers
 * emptyState, shownButtons and backArrow reduce views to plain values the assertions compare.
 */
package com.alrotec.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.presenter.article.details.ArticleFragment
import com.alrotec.presenter.articles.ArticlesFragment
import com.alrotec.presenter.auth.AuthScreens
import com.alrotec.presenter.auth.entry.AuthEntryFragment
import com.alrotec.presenter.auth.signin.SignInFragment
import com.alrotec.presenter.discover.DiscoverFragment
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.personlist.PersonListFragment
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteFragment
import com.alrotec.presenter.profile.Social
import com.alrotec.presenter.profile.user.UserProfileFragment
import com.alrotec.presenter.settings.connections.ConnectionsFragment
import com.alrotec.presenter.settings.entry.SettingsFragment
import com.alrotec.presenter.tips.Ugc
import com.alrotec.presenter.tips.list.TipsFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Screens show the texts, images and back arrows their layouts give them, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ResourcesShownTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own rule; the tests that
     * call signIn do so before they open any screen.
     */
    @get:Rule
    val backend = BackendRule()

    /** The empty view [id] once shown: its texts, and whether it shows an image. */
    private fun emptyState(main: MainActivity, id: Int): Pair<List<String>, Boolean> {
        // Polls until the view exists and isShown, so the checks below see the loaded state rather
        // than a hidden placeholder; isShown is true only when the view and all its ancestors are
        // visible.
        val view = AppLauncher.waitFor { main.findViewById<View>(id)?.takeIf { it.isShown } }
        // Only buttons that are on screen count, so a hidden button inside the empty-state layout
        // does not fail this check.
        assertEquals("no button without a use", 0, shownButtons(view))
        // The empty state's root must have exactly four direct children; if its views were added
        // twice the count would be eight.
        assertEquals("one copy of the empty state's views", 4, (view as ViewGroup).childCount)
        // The Boolean is true when the image view holds a drawable, so a layout that sets no image
        // yields false in the pair the tests compare.
        return AppLauncher.texts(view) to (view.findViewById<ImageView>(R.id.view_empty_state_image_iv).drawable != null)
    }

    /**
     * Depth-first count: a hidden view returns 0 for its whole subtree, and that check comes first
     * so hidden groups are never descended; for example, a shown group holding one shown and one
     * hidden button returns 1.
     */
    private fun shownButtons(view: View): Int = when {
        !view.isShown -> 0
        view is Button -> 1
        view is ViewGroup -> (0 until view.childCount).sumOf { shownButtons(view.getChildAt(it)) }
        else -> 0
    }

    /** The toolbar's back arrow; fails when the toolbar shows none. */
    private fun backArrow(toolbar: Toolbar): View =
        (0 until toolbar.childCount).map(toolbar::getChildAt)
            .first { it is ImageButton && it.isShown && it.drawable != null && it.drawable === toolbar.navigationIcon }

    /**
     * Covers two empty states: an article link with an id the backend does not have, and a city
     * that has no articles.
     */
    @Test
    fun emptyStatesSayWhatIsEmpty() {
        // Opening the share link goes straight to the article screen without any navigation.
        val main = AppLauncher.launch("https://open.example/share/article/aNone999/")
        AppLauncher.screen<ArticleFragment>(main)
        assertEquals(listOf("Article not found", "This article is no longer available.") to true, emptyState(main, R.id.article_empty_state))

        Social.tab(main, R.id.more_menu_item)
        AppLauncher.tap(AppLauncher.waitFor { AppLauncher.current(main)?.view?.findViewById<View>(R.id.tv_more_menu_articles) })
        val city = AppLauncher.screen<ArticlesFragment>(main).requireView().findViewById<TextView>(R.id.articles_home_current_city_tv)
        // The city button stays disabled until it can be used, and a tap on a disabled view does
        // nothing, so the test waits for it to be enabled.
        AppLauncher.waitFor { city.isEnabled.takeIf { it } }
        AppLauncher.tap(city)
        // The city picker is a dialog fragment in the current screen's parent fragment manager;
        // the test waits until its list has laid-out rows so the row it taps exists.
        val cities = AppLauncher.waitFor {
            AppLauncher.current(main)!!.parentFragmentManager.fragments.filterIsInstance<EventCitiesDialogFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.event_cities_rv)?.takeIf { it.childCount > 0 }
        }
        // first throws when no laid-out row shows the city, which fails the test.
        AppLauncher.tap((0 until cities.childCount).map(cities::getChildAt).first { "Dune Valley" in AppLauncher.texts(it) })
        assertEquals(listOf("No articles yet", "There are no articles in this city yet.") to true, emptyState(main, R.id.article_result_empty_view))
    }

    @Test
    fun homesEventsSectionIsTitledAndDiscoversFiltersStartNamed() {
        val main = AppLauncher.launch()
        // The first event group heading on home must read exactly Events once it is shown.
        val events = AppLauncher.waitFor { main.findViewById<TextView>(R.id.item_event_group_name)?.takeIf { it.isShown } }
        assertEquals("Events", events.text.toString())
        // Switches tabs by tapping the menu item's view inside the bottom bar, as a person does.
        AppLauncher.tap(main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.discover_menu_item))
        val discover = AppLauncher.screen<DiscoverFragment>(main).requireView()
        assertEquals("Everything", discover.findViewById<TextView>(R.id.tv_discovery_everything).text.toString())
        assertEquals("Everywhere", discover.findViewById<TextView>(R.id.tv_discovery_everywhere).text.toString())
    }

    @Test
    fun thePlaceSearchBoxOffersTheCurrentLocation() {
        val main = AppLauncher.launch()
        AppLauncher.tap(main.findViewById(R.id.item_places_see_all))
        AppLauncher.tap(AppLauncher.waitFor { AppLauncher.current(main)?.view?.findViewById<View>(R.id.search_place_search_view) })
        val autocomplete = AppLauncher.screen<PlaceAutocompleteFragment>(main).requireView()
        // Focusing the search input, without typing anything, is what should bring up the
        // suggestion rows; settle lets the focus handling run first.
        autocomplete.findViewById<View>(R.id.location_autocomplete_search_view).findViewById<EditText>(R.id.input_et).requestFocus()
        AppLauncher.settle()
        val rows = autocomplete.findViewById<RecyclerView>(R.id.location_autocomplete_rv)
        // Waits for a non-empty list, then requires that the current-location row is the only text
        // in it.
        assertEquals(listOf("Current location"), AppLauncher.waitFor { AppLauncher.texts(rows).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theAuthEntryHidesTheUnwiredGoogleButtonAndTheAuthScreensBackArrowsLeadBack() {
        val screens = AuthScreens.openAsGuest()
        // isShown is false whether the button is gone, invisible or inside a hidden parent, so any
        // of these passes.
        assertFalse(screens.view(R.id.sign_google_button).isShown)
        assertFalse(screens.texts().toString(), "Continue with Google" in screens.texts())
        screens.tap(R.id.sign_in_button)
        screens.tap(R.id.forgot_password_button)
        // Back from forgot password must lead to sign in, then back from sign in to the entry
        // screen, and back from create account to the entry screen as well.
        AuthScreens.click(backArrow(screens.view(R.id.toolbar) as Toolbar))
        assertTrue(screens.current() is SignInFragment)
        AuthScreens.click(backArrow(screens.view(R.id.toolbar) as Toolbar))
        assertTrue(screens.current() is AuthEntryFragment)
        screens.tap(R.id.create_account_button)
        AuthScreens.click(backArrow(screens.view(R.id.toolbar) as Toolbar))
        assertTrue(screens.current() is AuthEntryFragment)
    }

    @Test
    fun listsOfPeopleThatCarryNoCountShowNoneAndTheirBackArrowsLeadBack() {
        // Signs in on the backend before the place screen opens, so the screens below are seen as
        // a signed-in user.
        backend.signIn("sara@example.com", "sara-pass-1")
        val main = Ugc.place("pAnchor01")
        Ugc.tap(main.window.decorView, "More reviews")
        // Tapping the likes count on a tip opens the list of people, whose toolbar must carry a
        // title.
        Ugc.tap(Social.screen<TipsFragment>(main).requireView(), "2 people found this useful")
        val likes = Social.screen<PersonListFragment>(main).requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Likes", likes.title.toString())
        Social.tap(backArrow(likes))
        // Back from the likes list must return to the tips list.
        Social.screen<TipsFragment>(main)

        Social.openProfile(main)
        Social.waitText(main, "Sara Haddad")
        // Settings is opened by running the toolbar menu action directly, which calls the item's
        // handler without a visible overflow menu.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.user_profile_menu_item_settings, 0)
        Social.screen<SettingsFragment>(main)
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.settings_connect_btn) })
        Social.tap(AppLauncher.waitFor { main.findViewById<View>(R.id.connections_facebook_card) })
        val friends = Social.screen<PersonListFragment>(main).requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Facebook friends", friends.title.toString())
        Social.tap(backArrow(friends))
        // Each back arrow is looked up inside its own fragment's view, because the profile and
        // settings screens both have a view with R.id.toolbar and an activity-wide lookup could
        // find the wrong one.
        Social.tap(backArrow(Social.screen<ConnectionsFragment>(main).requireView().findViewById(R.id.connections_toolbar)))
        Social.tap(backArrow(Social.screen<SettingsFragment>(main).requireView().findViewById(R.id.toolbar)))
        Social.screen<UserProfileFragment>(main)
    }

    @Test
    fun theOwnerOfAPlaceSeesItIsTheirs() {
        backend.signIn("lina@example.com", "lina-pass-3")
        // An owner signed in before opening their own place must see the ownership text.
        Social.waitText(Ugc.place("pGreen03"), "This place is yours.")
    }

    @Test
    fun aClaimSaysItWasSentAndThenThatItIsPending() {
        backend.signIn("lina@example.com", "lina-pass-3")
        val main = Ugc.place("pAnchor01")
        // Claiming starts with a confirmation dialog; the first ok accepts it and the next dialog
        // reports that the claim was sent.
        Ugc.click(AppLauncher.current(main)!!.requireView().findViewById(R.id.place_claim_btn))
        Ugc.ok() // "Do you own this place?"
        // getLatestDialog returns the most recently shown dialog, which after the first ok is the
        // sent notice.
        val sent = ShadowDialog.getLatestDialog() as AlertDialog
        // AlertDialog has no getter for its title, so the title is read from the appcompat title
        // view by its id.
        assertEquals("Claim sent", sent.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
        assertEquals("Your claim was sent. We will review it and let you know.", Ugc.dialogMessage())
        Ugc.ok()
        // After the notice is dismissed, the place screen must show the pending state in place of
        // the claim button.
        Social.waitText(main, "Your claim for this place is pending review.")
    }
}
