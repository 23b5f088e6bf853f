/*
 * Saves searches through SaveRecentSearchInteractor and reads them back with
 * GetRecentSearchesInteractor. Each interactor sits on its own RecentSearchesLocalSourceImpl,
 * built on the Robolectric application and a plain Moshi. Because saving and reading use different
 * source instances, a passing read shows that the list is stored outside any one instance.
 */
package com.alrotec.domain.recentsearch

import android.app.Application
import org.robolectric.annotation.Config
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSourceImpl
import com.alrotec.presenter.search.adapter.TabType
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Recent searches: at most five per tab, newest first, no duplicates, kept across instances. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchesTest {

    private val moshi = Moshi.Builder().build()
    private fun source() = RecentSearchesLocalSourceImpl(RuntimeEnvironment.getApplication(), moshi)
    private val save = SaveRecentSearchInteractor(source())
    private val get = GetRecentSearchesInteractor(source())

    /**
     * Saves one query at a time in argument order, so the last argument is the newest search.
     */
    private fun saveAll(tab: TabType, vararg queries: String) = queries.forEach { save.execute(tab to it) }

    @Test
    fun `a tab with no searches gives an empty list`() {
        assertEquals(emptyList<String>(), get.execute(TabType.PLACES))
    }

    @Test
    fun `the newest search comes first and only the five newest are kept`() {
        saveAll(TabType.PLACES, "a", "b", "c", "d", "e", "f")
        // Six saves keep five; "a", the oldest, is dropped.
        assertEquals(listOf("f", "e", "d", "c", "b"), get.execute(TabType.PLACES))
    }

    @Test
    fun `searching again moves the query to the front without dropping another`() {
        // Saving "b" again moves it to the front, and "a" survives because the repeat replaced the
        // old "b" instead of adding a sixth entry.
        saveAll(TabType.EVENTS, "a", "b", "c", "d", "e", "b")
        assertEquals(listOf("b", "e", "d", "c", "a"), get.execute(TabType.EVENTS))
    }

    @Test
    fun `each tab keeps its own list`() {
        saveAll(TabType.ARTICLES, "news")
        saveAll(TabType.CURATED_LISTS, "food")
        // A third, newly built source still reads the ARTICLES list.
        assertEquals(listOf("news"), GetRecentSearchesInteractor(source()).execute(TabType.ARTICLES))
        assertEquals(listOf("food"), get.execute(TabType.CURATED_LISTS))
        assertEquals(emptyList<String>(), get.execute(TabType.EXPERIENCES))
    }
}
