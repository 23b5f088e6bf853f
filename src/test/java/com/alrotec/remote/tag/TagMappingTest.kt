/*
 * Reads places through the place source to check how tags come out. A search filters by a tag id,
 * and a single place's tags are split by their boolean flag into tags and amenities.
 */
package com.alrotec.remote.tag

import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.model.SearchPlacesParams
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.domain.tag.Tag
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tags as the app reads them on places: the tag filter of the search, and tags split from amenities. */
@RunWith(RobolectricTestRunner::class)
class TagMappingTest {

    @get:Rule
    val backend = BackendRule()

    private val places by lazy { backend.get<PlaceRemoteSource>() }

    @Test
    fun `a search by tag finds the places carrying that tag`() {
        // The 5 is the tag id checked below, and every other filter is null, so only the location
        // and the tag narrow the result.
        val seaView = places.search(SearchPlacesParams(Location(21.501, 39.17), null, null, null, 5, null, null), 0, 20)

        assertEquals(listOf(1L, 8L, 9L), seaView.list.map { it.id })
        // all with any means every returned place carries tag 5, not just that the ids match.
        assertTrue(seaView.list.all { place -> place.tags.any { it.id == 5L } })
    }

    @Test
    fun `a place's amenity tags go to its amenities and the others to its tags`() {
        val greenLeaf = places.getPlace(FetchId.Id(3))

        // The fourth Tag argument decides the split: false stays in tags, true goes to amenities.
        assertEquals(listOf(Tag(8, "Food", "طعام", false)), greenLeaf.tags)
        assertEquals(listOf(Tag(2, "Outdoor seating", "جلسات خارجية", true), Tag(3, "Wi-Fi", "واي فاي", true)), greenLeaf.amenities)
    }
}
