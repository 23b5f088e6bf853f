/*
 * Checks DiscoveryListRemoteSource on fixed data through the page helper, which always sends the
 * same seed so that every call reads the same stream. The tests cover filtering by city and kind,
 * paging by offset with the full total kept, the mapping of each mixed entry from its inner item,
 * and accelerators.
 */
package com.alrotec.remote.discovery

import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The discover stream: events, experiences, articles, curated lists and places, by city and kind, paged by offset. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryListRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    private val discovery by lazy { backend.get<DiscoveryListRemoteSource>() }

    // Arguments as DiscoveryListDataSource passes them: position, size, city, kind, seed.
    private fun page(position: Int, size: Int, cityId: Long?, kind: String?) =
        discovery.getDiscoveryList(position, size, cityId, kind, "seed-1")

    @Test
    fun `the stream is filtered by city and kind and paged by offset, keeping the full total`() {
        val first = page(0, 4, 1L, "place")
        val second = page(4, 4, 1L, "place")

        // Six places split by offsets 0 and 4 with size 4 give 4 and then 2 entries, and both
        // pages report the total of 6.
        assertEquals(6 to 4, first.totalCount to first.list.size)
        assertEquals(6 to 2, second.totalCount to second.list.size)
        // Ids are sorted before comparing, so the order within the stream does not matter, only
        // that the two pages together cover the set once.
        assertEquals(listOf(1L, 2L, 3L, 4L, 6L, 8L), (first.list + second.list).map { it.itemId }.sorted())
        assertEquals(setOf("place"), (first.list + second.list).map { it.type }.toSet())
    }

    @Test
    fun `without a kind every kind of the city comes, each entry mapped from its inner item`() {
        val palmHarbor = page(0, 20, 2L, null).list

        assertEquals(
            setOf("event" to 105L, "event" to 107L, "experience" to 204L, "article" to 304L, "curated_list" to 403L,
                "place" to 5L, "place" to 7L, "place" to 11L),
            palmHarbor.map { it.type to it.itemId }.toSet()
        )
        // The image URL is built from server.url(), so the expected value does not depend on the
        // address the server is bound to.
        assertEquals(
            Discovery(400403, "Palm Harbor with kids", "ميناء النخيل مع الأطفال", backend.server.url() + "/media/lists/403.jpg",
                "curated_list", 403, 3, null),
            palmHarbor.single { it.type == "curated_list" }
        )
    }

    @Test
    fun `an item's accelerator is mapped, and an item without one has none`() {
        val coralBayPlaces = page(0, 20, 1L, "place").list

        // The accelerator is mapped with both names and its colour string.
        assertEquals(Accelerator("Editor's pick", "اختيار المحرر", "#F5A623"), coralBayPlaces.single { it.itemId == 1L }.accelerator)
        assertEquals(null, coralBayPlaces.single { it.itemId == 2L }.accelerator)
    }
}
