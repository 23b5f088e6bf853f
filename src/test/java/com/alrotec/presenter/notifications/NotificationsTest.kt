/*
 * Drives the app's push handling end to end under Robolectric. push builds a RemoteMessage from a
 * title, a body and data pairs and hands it to a newly created WafyFirebaseMessagingService. It
 * then reads the posted notification back from the shadow NotificationManager and returns the
 * intent saved in its content PendingIntent. That intent is started as MainActivity through open
 * or screenOf, and destination reads which navigation destination it reached, so tests check
 * routing by message type, serializer JSON or share id. BackendRule supplies the fake server and
 * signs in where a test needs it; the last tests cover locale broadcasts and push-token upload,
 * and restoreLocale resets the JVM default locale after each test.
 */
package com.alrotec.presenter.notifications

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.event.EventScreens
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocale
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /**
     * Runs as a JUnit rule around each test; tests use it to sign in, to read stored rows by table
     * name with stored, and to fetch app objects such as the LocaleManager with get.
     */
    @get:Rule
    val backend = BackendRule()


    /**
     * A getter rather than a stored value, so each access asks Robolectric for the current test's
     * Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds and creates a fresh service on every call, so no service instance carries state from
     * one push to the next.
     */
    private fun service() = Robolectric.buildService(WafyFirebaseMessagingService::class.java).create().get()

    /** Opens MainActivity with [intent] as the system does when a notification is tapped; returns the shown destination. */
    private fun open(intent: Intent): MainActivity {
        // setup() takes the activity through create, start and resume with this intent as its
        // launch intent, so the routing runs as it would on a real tap; settle lets pending work
        // finish before the caller reads the destination.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppLauncher.settle()
        return main
    }

    /** The screen [intent] opens; the activity is closed again, as the user leaves it before the next one. */
    private fun screenOf(intent: Intent): Int {
        // Unlike open, keeps the controller so the activity can be torn down; loops over cases
        // call this once per case, so each case gets its own activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        AppLauncher.settle()
        // also reads the destination first and only then pauses, stops and destroys, so the
        // returned id is the one shown before teardown.
        return destination(controller.get()).also { controller.pause().stop().destroy() }
    }

    /**
     * The !! throws if the nav controller has no current destination yet, so a failed route shows
     * up as an exception rather than as a wrong id.
     */
    private fun destination(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id

    /** Delivers a push with [data] to the service as FCM does; returns the intent its notification opens. */
    private fun push(body: String, vararg data: Pair<String, String>): Intent {
        // The data pairs are spread after the title and body keys, so a test key with one of those
        // names would replace it in the bundle.
        service().onMessageReceived(RemoteMessage(bundleOf(
            "gcm.n.e" to "1", "gcm.notification.title" to "City guide", "gcm.notification.body" to body, *data
        )))
        // Notifications are matched by body text rather than taken as the newest, because a group
        // summary may be posted alongside the message; last picks the latest if the same body was
        // posted more than once.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .last { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString() == body }
        // savedIntents holds the intents the PendingIntent wraps; the last one is what a tap would
        // deliver to the activity.
        return shadowOf(shown.contentIntent).savedIntents.last()
    }

    @Test
    fun aReceivedMessageShowsANotificationThatOpensTheProfileItNames() {
        AppLauncher.launch()
        val tap = push("Omar Nasser follows you", "id" to "7", "type" to "new_follower", "serializer" to "{\"user_id\":2}")
        // the message's id is the notification's id (a later message with it replaces it) and keeps its intent apart
        assertEquals("Omar Nasser follows you", shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(7).extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // With id "7" the expected action is "android.intent.action.VIEW7".
        assertEquals(Intent.ACTION_VIEW + "7", tap.action)
        val main = open(tap)
        assertEquals(R.id.person_profile_fragment, destination(main))
        // The block yields null until the profile's name is among the window's texts, so passing
        // shows that the profile's data loaded after navigation, not only that the screen opened.
        AppLauncher.waitFor { "Omar Nasser".takeIf { it in AppLauncher.texts(main.window.decorView) } }
    }

    @Test
    fun aMessageWithAShareIdOpensThroughTheShareLink() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        // No type key here, only item_type and share_id, so the route must go through the share
        // link; the tapped intent goes straight from push to open.
        val main = open(push("Jazz by the harbor", "item_type" to "event", "share_id" to "eJazz101"))
        // The destination is polled with waitFor rather than read once as in the first test, so
        // the share link may resolve after setup returns.
        AppLauncher.waitFor { R.id.event_details_fragment.takeIf { it == destination(main) } }
        AppLauncher.waitFor { "Harbor Jazz Night".takeIf { it in AppLauncher.texts(main.window.decorView) } }
    }

    @Test
    fun messagesWithAShareIdOpenArticlesListsAndExperiencesThroughTheirShareLinks() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        // Each triple is item_type, share_id and the title that must appear; the title is also the
        // body, which lets push find that case's notification.
        val cases = listOf(
            Triple("article", "aBrkf301", "Ten breakfast spots worth waking up for"),
            Triple("curatedList", "cSeaf401", "Best seafood in Coral Bay"),
            Triple("experience", "xPotr202", "Pottery Workshop"),
        )
        for ((type, shareId, title) in cases) {
            // Built directly instead of through screenOf, because the check is on shown text and
            // the activity must stay alive while it is awaited.
            val controller = Robolectric.buildActivity(MainActivity::class.java, push(title, "item_type" to type, "share_id" to shareId)).setup()
            AppLauncher.waitFor { title.takeIf { it in AppLauncher.texts(controller.get().window.decorView) } }
            // Destroyed before the next case, so only one MainActivity from this loop is alive at
            // a time.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun marketingNotificationsOpenTheirItemAndAreCountedAsDeepLinkOpens() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        // Pairs of serializer JSON and expected screen; the JSON is also the body. Event and
        // Experience both end on event_details_fragment, and the model given as the string "null"
        // must fall back to home.
        val cases = listOf(
            "{\"model\":\"Place\",\"id\":1}" to R.id.single_place_fragment,
            "{\"model\":\"Event\",\"id\":101}" to R.id.event_details_fragment,
            "{\"model\":\"Experience\",\"id\":201}" to R.id.event_details_fragment,
            "{\"model\":\"Article\",\"id\":301}" to R.id.article_fragment,
            "{\"model\":\"CuratedList\",\"id\":401}" to R.id.curated_list_fragment,
            "{\"model\":\"null\"}" to R.id.home_fragment,
        )
        for ((json, screen) in cases) {
            // The JSON is the assertion message, so a failure names the model that routed wrong.
            assertEquals(json, screen, screenOf(push(json, "type" to "marketing", "serializer" to json)))
        }
        // Only the five open events are kept; containsAll ignores order and repeats, so each of
        // the five names must have been logged at least once across the loop.
        val events = FirebaseAnalytics.getInstance(app).events
            .filter { it.getString("event_name") in setOf("place_open", "event_open", "experience_open", "article_open", "cl_open") }
            .map { it.getString("event_name") }
        assertTrue(events.toString(), events.containsAll(listOf("place_open", "event_open", "experience_open", "article_open", "cl_open")))
    }

    @Test
    fun marketingNotificationsWithoutAShareIdShowTheArticleOrListTheyName() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        // The bodies differ from the titles waited for, so the check proves the article's and
        // list's own data loaded, not the notification text.
        val article = open(push("Breakfast", "type" to "marketing", "serializer" to "{\"model\":\"Article\",\"id\":301}"))
        AppLauncher.waitFor { "Ten breakfast spots worth waking up for".takeIf { it in AppLauncher.texts(article.window.decorView) } }
        val list = open(push("Seafood", "type" to "marketing", "serializer" to "{\"model\":\"CuratedList\",\"id\":401}"))
        AppLauncher.waitFor { "Best seafood in Coral Bay".takeIf { it in AppLauncher.texts(list.window.decorView) } }
    }

    @Test
    fun aMarketingNotificationForAnExperienceShowsTheExperience() {
        AppLauncher.launch()
        // Runs as a guest, unlike the marketing tests above that sign in first.
        val main = open(push("Food walk", "type" to "marketing", "serializer" to "{\"model\":\"Experience\",\"id\":203}"))
        AppLauncher.waitFor { "Old Town Food Walk".takeIf { it in AppLauncher.texts(main.window.decorView) } }
    }

    @Test
    fun tappingAGroupedNotificationsSummaryOpensItsScreen() {
        AppLauncher.launch()
        push("Omar Nasser follows you", "id" to "7", "type" to "new_follower", "serializer" to "{\"user_id\":2}")
        // The summary is looked up under 1007, the message id 7 plus 1000; its tap must reach the
        // same profile as the message itself.
        val summary = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1007)
        assertEquals(R.id.person_profile_fragment, screenOf(shadowOf(summary.contentIntent).savedIntents.last()))
    }

    @Test
    fun aShareIdNotificationIsGroupedUnderASummaryThatOpensItsItem() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        push("Jazz by the harbor", "id" to "8", "item_type" to "event", "share_id" to "eJazz101")
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The child carries the group key; its summary is read under 1008, pairing with message id
        // 8 as 1007 does with 7 above.
        assertEquals("channel_group_wafy", tray.getNotification(8).group)
        val main = open(shadowOf(tray.getNotification(1008).contentIntent).savedIntents.last())
        AppLauncher.waitFor { R.id.event_details_fragment.takeIf { it == destination(main) } }
    }

    @Test
    fun regularNotificationsOpenThePersonRequestsPlaceEventTipsOrPhotoTheyAreAbout() {
        backend.signIn("sara@example.com", "sara-pass-1")
        AppLauncher.launch()
        // Each triple is message type, serializer JSON and expected screen; the type is also the
        // body, so every case's notification is distinct. Tip and photo types carry both a parent
        // id and the item id, and several types share a screen, e.g. all three tip upvotes end on
        // tips_fragment.
        val cases = listOf(
            Triple("new_follower", "{\"user_id\":2}", R.id.person_profile_fragment),
            Triple("follow_request_approval", "{\"followed_user_id\":3}", R.id.person_profile_fragment),
            Triple("new_follow_request", "{}", R.id.pending_followers_fragment),
            Triple("claim_request_approval", "{\"place_id\":1}", R.id.single_place_fragment),
            Triple("checkin_upvote", "{\"place_id\":1}", R.id.single_place_fragment),
            Triple("event_checkin_upvote", "{\"event_id\":101}", R.id.event_details_fragment),
            Triple("experience_checkin_upvote", "{\"experience_id\":201}", R.id.event_details_fragment),
            Triple("tip_upvote", "{\"place_id\":1,\"tip_id\":501}", R.id.tips_fragment),
            Triple("event_tip_upvote", "{\"event_id\":101,\"tip_id\":1}", R.id.tips_fragment),
            Triple("article_tip_upvote", "{\"article_id\":301,\"tip_id\":1}", R.id.tips_fragment),
            Triple("photo_upvote", "{\"place_id\":1,\"photo_id\":601}", R.id.single_photo_viewer),
            Triple("experience_photo_upvote", "{\"experience_id\":201,\"photo_id\":1}", R.id.single_photo_viewer),
        )
        for ((type, json, screen) in cases) {
            assertEquals(type, screen, screenOf(push(type, "type" to type, "serializer" to json)))
        }
    }

    @Test
    fun aNotificationTheSystemTrayShowedOpensItsScreenThroughTheLauncher() {
        backend.signIn("sara@example.com", "sara-pass-1")
        // in the background FCM shows the notification itself; its tap starts the launcher with the data as extras
        val tap = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.alrotec", com.alrotec.presenter.splash.SplashScreenActivity::class.java.name)
            .putExtras(bundleOf("type" to "marketing", "serializer" to "{\"model\":\"Place\",\"id\":1}"))
        // The splash activity receives the launcher intent with the data as extras; it must
        // forward them by starting another activity, which waitFor polls for.
        val splash = Robolectric.buildActivity(com.alrotec.presenter.splash.SplashScreenActivity::class.java, tap).setup().get()
        // screenOf runs that forwarded intent as MainActivity; reaching the place screen shows the
        // marketing extras survived the hop through the splash.
        assertEquals(R.id.single_place_fragment, screenOf(AppLauncher.waitFor { shadowOf(splash).nextStartedActivity }))
    }

    @Test
    fun anUnknownTypeStaysOnHome() {
        AppLauncher.launch()
        // An unrecognised type falls back to home, as the "null" marketing model does above.
        assertEquals(R.id.home_fragment, screenOf(push("?", "type" to "birthday", "serializer" to "{}")))
    }

    /**
     * Several tests change the JVM default locale; resetting it to US after every test keeps that
     * from leaking into later tests in the same JVM.
     */
    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    @Test
    fun aLocaleChangeResetsTheAppsOwnLanguage() {
        AppLauncher.launch()
        // The app's own language is set to Arabic before the system locale changes to French.
        backend.get<LocaleManager>().setWafyLocale(WafyLocale.ARABIC)
        Locale.setDefault(Locale.FRENCH)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        AppLauncher.settle()
        // After the broadcast the default is Arabic again, so the app's chosen language is
        // re-applied over the system change.
        assertEquals("ar", Locale.getDefault().language)
    }

    @Test
    fun aNewPushTokenIsSentToTheBackend() {
        AppLauncher.launch()
        // Set to the same value that is passed to onNewToken on the next line.
        System.setProperty("firebase.token", "rotated-token")
        service().onNewToken("rotated-token")
        // singleOrNull passes only when exactly one stored device row has this token, so a
        // duplicate upload would keep the wait from ending.
        AppLauncher.waitFor { backend.stored("devices").singleOrNull { it["token"] == "rotated-token" } }
    }

    @Test
    fun aLocaleChangeWithTheSystemLanguageSendsThePushTokenAgainInTheNewLanguage() {
        AppLauncher.launch()
        // Waits for the launch-time upload first, so the row checked later comes from the
        // broadcast; singleOrNull needs exactly one device row in both waits, so the resend must
        // update it rather than add another.
        AppLauncher.waitFor { backend.stored("devices").singleOrNull()?.takeIf { it["language"] == "en" } }
        // No app language is chosen in this test, so the system locale change is the one that
        // applies.
        Locale.setDefault(Locale("ar"))
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        AppLauncher.waitFor { backend.stored("devices").singleOrNull()?.takeIf { it["language"] == "ar" } }
    }
}
