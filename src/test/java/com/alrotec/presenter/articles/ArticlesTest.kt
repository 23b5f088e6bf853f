/*
 * Exercises the articles screens through MainActivity: the list with its city filter, an article's
 * body, tags and comments, the share and report intents, links to unpublished articles, tag
 * search, and a retry after the backend stops. Private extension helpers tap views with a pause,
 * find the visible nested fragment, tap a shown text in any window, and gather a list's row texts
 * by scrolling. Each test opens a screen, waits with AppLauncher.waitFor for the expected content,
 * then asserts. Intents are checked with Robolectric shadows in place of starting other apps.
 */
package com.alrotec.presenter.articles

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.article.details.ArticleFragment
import com.alrotec.presenter.article.tagsearch.ArticleTagSearchFragment
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    @get:Rule
    val backend = BackendRule()

    /** A tap as a person makes it: a moment after the last one (the app drops taps that come too fast). */
    private fun View.tap() {
        // Moves the main looper's clock forward one second before clicking, so the app's tap
        // throttling treats each tap as a separate one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
        AppLauncher.settle()
    }

    /**
     * The activity's primary navigation fragment is a host whose own primary navigation child is
     * the visible screen; either !! throws when no such fragment is set yet.
     */
    private fun MainActivity.current(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.texts() = AppLauncher.texts(window.decorView)

    private fun MainActivity.tapText(text: String) {
        // Returns the first shown TextView, depth-first, whose text equals the given text exactly.
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // every window on screen, the top one (a dialog over the activity) first
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // Reads the private mViews list by reflection; it holds the root view of each window added
        // to the window manager.
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        // roots reads the list again on each call, so a window opened while waitFor is still
        // polling is seen.
        @Suppress("UNCHECKED_CAST")
        fun roots() = (field.get(global) as List<View>).reversed()
        val view = AppLauncher.waitFor { roots().firstNotNullOfOrNull { find(it) } }
        // a row's title: the tap lands on the nearest clickable parent
        var target: View = view
        // Climbs to the nearest clickable ancestor; the loop stops at the root, whose parent is
        // not a View, so when nothing is clickable the root gets the tap.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.tap()
        AppLauncher.settle()
    }

    /** The texts of every row of the list [rv], scrolling through it as a person does. */
    private fun MainActivity.listTexts(rv: Int): List<String> {
        // Walks every adapter position, not just the rows on screen: each scroll makes
        // RecyclerView bind that row and idle lays it out before texts are read.
        val list = findViewById<RecyclerView>(rv)
        val out = mutableListOf<String>()
        // A list with no adapter gives zero positions and an empty result.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            out += AppLauncher.texts(list)
        }
        // Scrolls back to the top so later lookups start from the first rows.
        list.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Rows on screen across several scroll steps are read more than once; for example, with
        // four rows visible each row's texts are collected up to four times, so distinct removes
        // the repeats.
        return out.distinct()
    }

    private fun openArticlesFromMore(): MainActivity {
        val main = AppLauncher.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        AppLauncher.settle()
        main.findViewById<View>(R.id.tv_more_menu_articles).tap()
        AppLauncher.settle()
        // Compares only the simple class name of the visible fragment.
        assertEquals("ArticlesFragment", main.current().javaClass.simpleName)
        return main
    }

    /** Picks [city] in the city picker the city button opens. */
    private fun MainActivity.pickCity(button: Int, city: String) {
        val cityButton = findViewById<TextView>(button)
        AppLauncher.waitFor { cityButton.isEnabled.takeIf { it } }
        cityButton.tap()
        val dialog = AppLauncher.waitFor {
            current().parentFragmentManager.fragments.filterIsInstance<com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment>().firstOrNull()
        }
        // Waits until the dialog's list has laid-out rows, then taps the row whose name equals the
        // city exactly; first throws if none does.
        val rows = AppLauncher.waitFor {
            dialog.view?.findViewById<RecyclerView>(R.id.event_cities_rv)?.takeIf { it.childCount > 0 }
        }
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.event_city_name_tv).text.toString() == city }.tap()
    }

    @Test
    fun theArticlesScreenListsPublishedArticlesAndThoseOfAPickedCity() {
        val main = openArticlesFromMore()
        // The Palm Harbor article appearing is the sign that the full list has loaded before the
        // other titles are checked.
        val all = AppLauncher.waitFor { main.listTexts(R.id.rv_articles).takeIf { "Family days out in Palm Harbor" in it } }
        listOf("Ten breakfast spots worth waking up for", "A weekend guide to the Old Town")
            .forEach { assertTrue("$it in $all", it in all) }
        // An unpublished article must not be listed.
        assertFalse("Coming soon: the new market hall" in all)
        main.pickCity(R.id.articles_home_current_city_tv, "Palm Harbor")
        // The filter has applied once the breakfast article, which is not in this city, drops out
        // of the list.
        val texts = AppLauncher.waitFor { main.listTexts(R.id.rv_articles).takeIf { "Ten breakfast spots worth waking up for" !in it } }
        assertTrue("Family days out in Palm Harbor" in texts)
        assertEquals("Palm Harbor", main.findViewById<TextView>(R.id.articles_home_current_city_tv).text.toString())
    }

    @Test
    fun readingAnArticleShowsItsBodyTagsAndCommentsAndSharesAndReportsIt() {
        val main = openArticlesFromMore()
        main.tapText("Ten breakfast spots worth waking up for")
        val article = AppLauncher.waitFor { main.current() as? ArticleFragment }
        // Waiting for the comment count shows that the comments have loaded along with the rest of
        // the article.
        val texts = AppLauncher.waitFor { main.texts().takeIf { "1 comment" in it } }
        assertTrue("Ten breakfast spots worth waking up for" in texts)
        val tags = main.findViewById<ChipGroup>(R.id.article_tags_chip_group)
        val tagTexts = (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() }
        assertTrue(tagTexts.toString(), tagTexts.any { "Food" in it } && tagTexts.any { "Family friendly" in it })
        // Nothing renders under Robolectric, so the body is read from the data last passed to
        // loadDataWithBaseURL, as recorded by the WebView shadow.
        val body = shadowOf(main.findViewById<WebView>(R.id.article_web_view)).lastLoadDataWithBaseURL.data
        assertTrue(body, "From harbor bakeries" in body)

        val toolbar = main.findViewById<Toolbar>(R.id.article_tinting_toolbar)
        // Clearing first makes nextStartedActivity return only the intent started by the share
        // action.
        shadowOf(main).clearNextStartedActivities()
        toolbar.menu.performIdentifierAction(R.id.share_article_menu_item, 0)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share is wrapped in a chooser; the shared text is inside the wrapped intent and must
        // contain the article's id.
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "aBrkf301" in shared)

        // a mail app to write the report with
        val mailApp = android.content.ComponentName("com.mail", "com.mail.Compose")
        // Registers an activity with a mailto ACTION_SENDTO filter in the shadow package manager,
        // so the report intent can resolve to it.
        shadowOf(main.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(main.packageManager).addIntentFilterForActivity(
            mailApp,
            android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") }
        )
        shadowOf(main).clearNextStartedActivities()
        toolbar.menu.performIdentifierAction(R.id.report_article_menu_item, 0)
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The report mail is addressed to exactly one recipient and takes the article's title as
        // its subject.
        assertEquals(listOf("editor@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Ten breakfast spots worth waking up for", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue("Article Id: 301" in mail.getStringExtra(Intent.EXTRA_TEXT)!!)
        // Sharing and reporting leave the article screen in place.
        assertTrue(article.isAdded)
    }

    @Test
    fun anUnpublishedArticlesLinkShowsItIsUnavailable() {
        val main = AppLauncher.launch("https://open.example/share/article/aMrkt305/")
        AppLauncher.waitFor { main.current() as? ArticleFragment }
        // A link to an unpublished article ends on the empty state, with the article's title not
        // shown and the progress indicator hidden.
        AppLauncher.waitFor { main.findViewById<View>(R.id.article_empty_state).takeIf { it.isShown } }
        assertFalse("Coming soon: the new market hall" in main.texts())
        assertFalse(main.findViewById<View>(R.id.article_progress).isShown)
    }

    @Test
    fun tappingAnArticlesTagListsTheArticlesWithThatTag() {
        val main = AppLauncher.launch("https://open.example/share/article/aBrkf301/")
        AppLauncher.waitFor { main.current() as? ArticleFragment }
        // The chip's text may hold more than the tag name, so the full text is first found by
        // contains and then tapped by that exact text.
        main.tapText(AppLauncher.waitFor { main.texts().firstOrNull { "Family friendly" in it } })
        AppLauncher.waitFor { main.current() as? ArticleTagSearchFragment }
        val texts = AppLauncher.waitFor { main.listTexts(R.id.article_tag_search_recycler_view).takeIf { "Family days out in Palm Harbor" in it } }
        listOf("Ten breakfast spots worth waking up for", "A weekend guide to the Old Town")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // An article without the tag must be left out of the results.
        assertFalse("Where to watch the sunset by the sea" in texts)
    }

    @Test
    fun whenTheBackendCannotBeReachedTheArticlesScreenOffersARetryThatLoadsThem() {
        val main = AppLauncher.launch()
        // The port is kept so the restarted server listens at the same address the app already
        // uses.
        val port = backend.server.port()
        backend.server.stop()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(R.id.more_menu_item).tap()
        main.findViewById<View>(R.id.tv_more_menu_articles).tap()
        // With the backend stopped, opening articles must show the connection error view.
        val error = AppLauncher.waitFor { main.findViewById<View>(R.id.article_result_connection_error_view).takeIf { it.isShown } }
        backend.server = BackendServer.start(port)
        error.findViewById<View>(R.id.button_try_again).tap()
        AppLauncher.waitFor { main.listTexts(R.id.rv_articles).takeIf { "Ten breakfast spots worth waking up for" in it } }
        // Once the retry has loaded the list, the error view is hidden.
        assertFalse(error.isShown)
    }
}
