/*
 * Checks CuratedListRemoteSource against fixed backend data. It covers city listings paged by
 * offset and lists fetched by id or share id, with unpublished ones unavailable. It also covers
 * mixed items mapped to Event, Experience or Place and paged by page number, plus autocomplete
 * suggestions. AndroidThreeTen is initialised before each test so that zoned dates can be built
 * while items are mapped.
 */
package com.alrotec.remote.curatedlist

import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.model.Place
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Curated lists through CuratedListRemoteSource: lists of a city, one list, its mixed items. */
@RunWith(RobolectricTestRunner::class)
class CuratedListRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    private val lists get() = backend.get<CuratedListRemoteSource>()

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun byCity_publishedOnly_pagedByOffset() {
        // The arguments are offset, size and city, and totalCount counts only the city's published
        // lists.
        val page = lists.getCuratedListsByCity(0, 10, 1)
        assertEquals(2, page.totalCount)
        assertEquals(listOf(401L, 402L), page.list.map { it.id })
        assertEquals(listOf(3, 5), page.list.map { it.itemsCount })
        assertEquals("Editor's pick", page.list[0].accelerator?.nameEn)
        assertNull(page.list[1].accelerator)
        // Offset 1 with size 1 skips the first list and returns only the second.
        assertEquals(listOf(402L), lists.getCuratedListsByCity(1, 1, 1).list.map { it.id })
    }

    @Test
    fun fetch_byIdOrShareId_unpublishedIsUnavailable() {
        val seafood = lists.getList(FetchId.Id(401))
        assertEquals("Best seafood in Coral Bay", seafood.nameEn)
        assertEquals("https://open.example/share/curatedlist/cSeaf401/", seafood.shareUrl)
        assertEquals(402L, lists.getList(FetchId.ShareId("cMnth402")).id)
        // 404 is not published, so fetching it throws instead of returning a list.
        assertThrows(UnavailableContentException::class.java) { lists.getList(FetchId.Id(404)) }
    }

    @Test
    fun items_areMappedByTheirType() {
        val items = lists.getListItems(FetchId.Id(402), 1, 10).list
        assertEquals(listOf(Event::class, Event::class, Experience::class, Experience::class, Place::class), items.map { it::class })
        // The identifier is a String for every item kind, so event, experience and place ids can
        // be compared in one list.
        assertEquals(listOf("101", "102", "202", "203", "8"), items.map { it.identifier })
        assertEquals("Pottery Workshop", (items[2] as Experience).nameEn)
        assertEquals("Sunset Corniche Park", (items[4] as Place).nameEn)
    }

    @Test
    fun items_pagedByPageNumber_withNextPage() {
        // These are page numbers starting at 1, unlike the offsets used above.
        val first = lists.getListItems(FetchId.ShareId("cMnth402"), 1, 2)
        assertEquals(5, first.totalCount)
        assertEquals(listOf("101", "102"), first.list.map { it.identifier })
        // With size 2, the five items span pages 1 to 3, so page 1 points to page 2 and page 3
        // holds only the fifth item, with no next page.
        assertEquals(2, first.nextPage)
        val last = lists.getListItems(FetchId.ShareId("cMnth402"), 3, 2)
        assertEquals(listOf("8"), last.list.map { it.identifier })
        assertNull(last.nextPage)
    }

    @Test
    fun suggestions_carryTheListsCityName() {
        // single() also checks that the query matches exactly one suggestion.
        val suggestion = lists.getSuggestions(EventAutocompleteParams("seafood", false)).single() as Suggestion
        assertEquals("Best seafood in Coral Bay", suggestion.nameEn)
        assertEquals("Coral Bay", suggestion.city?.nameEn)
    }
}
