/*
 * Checks the experience remote source against the seeded backend that BackendRule provides. It
 * covers the home groups with and without a city, search by city, group, categories and audience,
 * and fetching one experience by numeric or share id. Each test asserts on fixture ids.
 * ThreeTenABP time-zone data is loaded before each test so that any date-time handling in the
 * mapping has its zone rules.
 */
package com.alrotec.remote.experience

import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Experiences through ExperienceRemoteSource: home groups, search, details. */
@RunWith(RobolectricTestRunner::class)
class ExperienceRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    /**
     * A getter rather than a stored value, so the lookup runs inside the test after the rule has
     * been applied, not while the test class is being constructed.
     */
    private val experiences get() = backend.get<ExperienceRemoteSource>()

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun groups_holdingCurrentExperiences_narrowedByCity() {
        // Without a city, both groups 4 and 5 come back in id order. City 2 keeps only group 4,
        // and its whole value, both names included, is compared.
        assertEquals(listOf(4L, 5L), experiences.getRegularExperienceGroups(null).map { it.id })
        assertEquals(listOf(EventGroup.Regular(4, "Outdoor adventures", "مغامرات في الطبيعة")), experiences.getRegularExperienceGroups(2))
    }

    @Test
    fun search_byCity_pagedByStartingOffset() {
        // Paging is by starting offset: offset 0 with size 1 gives the first of city 1's two
        // experiences, 202, while totalCount still reports 2. Offset 1 then gives 203.
        val first = experiences.search(SearchExperienceParams(cityId = 1), 0, 1)
        assertEquals(2, first.totalCount)
        assertEquals(listOf(202L), first.list.map { it.id })
        assertEquals(listOf(203L), experiences.search(SearchExperienceParams(cityId = 1), 1, 1).list.map { it.id })
    }

    @Test
    fun search_byGroup_andByCategoriesWithAudience() {
        assertEquals(listOf(202L, 203L), experiences.search(SearchExperienceParams(groupId = 5), 0, 20).list.map { it.id })
        // Several category ids go as one set together with an audience id, and the expected result
        // is 201 and 203.
        val page = experiences.search(SearchExperienceParams(categoriesIds = setOf(3L, 4L), audienceId = 2), 0, 20)
        assertEquals(listOf(201L, 203L), page.list.map { it.id })
    }

    @Test
    fun fetch_byIdOrShareId_mapsTheExperience() {
        // Share id xPotr202 resolves to the same experience 202. The rest checks the mapped names,
        // city, rating count and average, attendance ids, and a share link that contains the share
        // id.
        val pottery = experiences.getExperience(FetchId.Id(202))
        assertEquals(202L, experiences.getExperience(FetchId.ShareId("xPotr202")).id)
        assertEquals("Pottery Workshop", pottery.nameEn)
        assertEquals("Art", pottery.categoryEn)
        assertEquals("Old Town Market", pottery.placeNameEn)
        assertEquals(1L, pottery.city?.id)
        assertEquals(2L, pottery.ratingCount)
        assertEquals(4.5f, pottery.averageRating)
        assertEquals(listOf(1, 5), pottery.attendances.map { it.id })
        assertEquals("https://open.example/share/experience/xPotr202/", pottery.shareUrl)
    }

    @Test
    fun fetch_unknownOrEventId_isUnavailableContent() {
        // An id that exists nowhere and id 101, which other tests use for an event, both raise
        // UnavailableContentException rather than some other error.
        assertThrows(UnavailableContentException::class.java) { experiences.getExperience(FetchId.Id(9999)) }
        assertThrows(UnavailableContentException::class.java) { experiences.getExperience(FetchId.Id(101)) }
    }
}
