/*
 * Hosts the app's navigation graph behind a bottom navigation bar and keeps the two in step in
 * both directions. A tapped menu item is tracked for analytics, mapped to a destination id and
 * opened through handleFrgSelection. Every destination change feeds back into the bar: it selects
 * the linked item and hides the bar on full-screen destinations. onCreate must bind the views and
 * find the NavController before the listeners, notification extras or deep-link analytics can use
 * them. Notification intents, later intents and forced logout also move the NavController.
 */
package com.alrotec.presenter

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alrotec.R
import com.alrotec.databinding.ActivityMainBinding
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.activity.WafyActivity
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showToast
import com.alrotec.presenter.notifications.navigation.NotificationNavigator
import org.koin.android.ext.android.inject

class MainActivity : WafyActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * When true, the next handleFrgSelection call does not navigate and only clears this flag back
     * to false.
     */
    var navigationFromHomeSeeAll: Boolean = false

    private val notificationNavigator: NotificationNavigator by inject()
    private val analytics: Analytics by inject()

    /**
     * Measures the bar with UNSPECIFIED specs to get its natural height, computed once on first
     * access, which must come after binding is set.
     */
    private val bottomNavigationHeight by lazy {
        binding.bottomNavigation.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.bottomNavigation.measuredHeight
    }
    private var lastSelectedItemId: Int = 1

    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener {
            Timber.d("OnNavigationItemSelectedListener, itemId = ${it.itemId}")
            trackAnalytics(it.itemId)
            // Maps menu items to graph destinations; any other item id throws.
            val frgIdToOpen = when (it.itemId) {
                R.id.home_menu_item -> R.id.home_fragment
                R.id.events_menu_item -> R.id.events_home_fragment
                R.id.more_menu_item -> R.id.main_navigation_bottom_dialog
                R.id.discover_menu_item -> R.id.discover_fragment
                R.id.feed_menu_item -> R.id.feed_fragment
                else -> throw IllegalArgumentException("Selected unspecified item")
            }
            handleFrgSelection(frgIdToOpen)
            // Returning true lets the bar show the tapped item as selected.
            return@OnNavigationItemSelectedListener true
        }

    /**
     * Listen for destination changes and [change navigation item by destination fragment][changeNavigationItemForDestination].
     */
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            Timber.d("onDestinationChangedListener, destination.id =  ${destination.id}")
            changeNavigationItemForDestination(destination)
            changeBottomNavigationVisibility(destination)
        }

    /**
     * Check if we need to display navigation bottom nav, or we should hide it [for specific fragments][fullScreenFragments].
     */
    private fun changeBottomNavigationVisibility(destination: NavDestination) {
        Timber.d("changeBottomNavigationVisibility, destination.id = ${destination.id}")
        // Destinations outside fullScreenFragments show the bar, with its padding reset to zero
        // each time.
        binding.bottomNavigation.isVisible = destination.id !in fullScreenFragments
        binding.bottomNavigation.setPadding(0, 0, 0, 0)
    }

    /**
     * Selects the bottom navigation item linked to the destination, if there is one.
     */
    private fun changeNavigationItemForDestination(destination: NavDestination) {
        // Destinations missing from the map leave the selection as it is; several destinations
        // share the "more" item, for example places_fragment and lists_fragment. Setting
        // selectedItemId goes through the item-selected listener, so the inequality check keeps an
        // already-selected item from running that listener again.
        frgToItemLinking[destination.id]?.let {
            if (binding.bottomNavigation.selectedItemId != it) {
                binding.bottomNavigation.selectedItemId = it
            }
        }
    }

    /**
     * The activity's primary navigation fragment is the nav host; its child manager's primary
     * fragment is the screen being shown.
     */
    private val currentFragment: Fragment? get() = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        binding = ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The destination listener is registered before any navigation below, so the first
        // destination also updates the bar.
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        handleIntentForNotification(intent)
        handleFrgSelection(R.id.discover_menu_item)
        trackAnalyticsFromUrlDeeplink()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // Removes the listener added in onCreate, so the NavController no longer calls back into
        // this activity.
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
    }

    /**
     * Tab destinations pop back to home_fragment, keeping home itself, and use single-top so
     * repeated tabs do not pile up. The dialog destination gets no options. Choosing the
     * destination already shown calls onReselect on that fragment if it implements
     * ReSelectableDestination, instead of navigating.
     */
    private fun handleFrgSelection(destinationToOpen: Int) {
        if (!navigationFromHomeSeeAll) {
            val navOptions = if (destinationToOpen == R.id.main_navigation_bottom_dialog) null
            else navOptions {
                popUpTo(R.id.home_fragment) {}
                launchSingleTop = true
            }
            if (navController.currentDestination?.id == destinationToOpen) {
                (currentFragment as? ReSelectableDestination)?.onReselect()
            } else navController.navigateSafe(destinationToOpen, null, navOptions)
        } else navigationFromHomeSeeAll = false
    }

    /**
     * Only a change of item is tracked, for example tapping feed twice sends "feed" once. Items
     * without an event name, such as discover, still update lastSelectedItemId.
     */
    private fun trackAnalytics(itemId: Int) {
        val isSelectedDifferent = lastSelectedItemId != itemId
        lastSelectedItemId = itemId
        if (!isSelectedDifferent) return
        val eventToSend = when (itemId) {
            R.id.home_menu_item -> "home_screen"
            R.id.feed_menu_item -> "feed"
            R.id.events_menu_item -> "events_list"
            else -> null
        }
        eventToSend?.let { analytics.trackEvent(it) }
    }

    private fun trackAnalyticsFromUrlDeeplink() {
        val url = intent?.data?.toString() ?: return
        // The first matching substring wins, so a URL containing both "article" and "event" is
        // tracked as "article_open".
        val eventToSend = when {
            "article" in url -> "article_open"
            "event" in url -> "event_open"
            "place" in url -> "place_open"
            "curatedlist" in url -> "cl_open"
            else -> null
        }
        eventToSend?.let { analytics.trackEvent(it, "deep_link") }
    }

    /**
     * Handle a notification data with the help of a registered notification delegate if any.
     */
    private fun handleIntentForNotification(intent: Intent?) {
        Timber.d("handleIntentForNotification")
        val notificationData = intent?.extras ?: return
        // Extras the navigator does not recognise as notification data are ignored.
        if (notificationNavigator.hasNotificationData(notificationData))
            notificationNavigator.navigate(navController, notificationData)
    }

    override fun onNewIntent(intent: Intent?) {
        Timber.d("onNewIntent")
        super.onNewIntent(intent)
        // Notification extras are handled first, then the same intent is passed to the graph's
        // deep-link handling.
        handleIntentForNotification(intent)
        navController.handleDeepLink(intent)
    }

    override fun doOnForceLogout() {
        val toastMsg = getString(R.string.general_force_logout_msg)
        showToast(toastMsg)
        // Pops back to home_fragment without removing it, so home becomes the visible destination.
        navController.popBackStack(R.id.home_fragment, false)
    }

    fun navigateHome() {
        // Goes through handleFrgSelection, so a pending navigationFromHomeSeeAll flag suppresses
        // this navigation too.
        handleFrgSelection(R.id.discover_fragment)
    }

    companion object {

        /**
         * Destinations for which the [bottom nav][binding.bottomNavigation] is hidden.
         */
        private val fullScreenFragments = setOf(
            R.id.search_person_fragment,
            R.id.edit_profile_fragment,
            R.id.event_details_fragment,
            R.id.single_place_fragment,
            R.id.tips_fragment,
            R.id.post_tip_fragment,
            R.id.photos_gallery_fragment,
            R.id.photos_viewer,
            R.id.map_fragment,
            R.id.article_fragment,
            R.id.curated_list_fragment,
            R.id.deep_link_recognition_fragment,
            R.id.single_photo_viewer,
            R.id.article_fragment,
            R.id.viewAllListsPersonalFragment,
            R.id.createPersonalListFragment
        )

        /**
         * Map destination fragments to navigation items.
         */
        private val frgToItemLinking = mapOf(
            R.id.home_fragment to R.id.home_menu_item,
            R.id.events_home_fragment to R.id.events_menu_item,
            R.id.discover_fragment to R.id.discover_menu_item,
            R.id.feed_fragment to R.id.feed_menu_item,
            R.id.places_fragment to R.id.more_menu_item,
            R.id.place_search_fragment to R.id.more_menu_item,
            R.id.lists_fragment to R.id.more_menu_item,
            R.id.articles_fragment to R.id.more_menu_item
        )
    }
}
