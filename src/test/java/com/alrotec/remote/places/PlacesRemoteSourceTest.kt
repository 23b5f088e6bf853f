/*
 * Checks the place sources against the seeded backend. It covers categories with their
 * subcategories, search by category, subcategories or map box with offset paging, autocomplete,
 * suggestions, and one place by id or share id. It also covers the signed-in calls for rating,
 * check-ins and bookmarks. Searches are built through the search helper, which uses the anchor
 * location unless another is given. signInOmar stores only the bearer token, and these calls need
 * nothing more. Refusals surface as UGCException for ratings, as IOException carrying the server's
 * text for check-ins and bookmarks, and as UnavailableContentException for an unpublished place.
 */
package com.alrotec.remote.places

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.alrotec.domain.places.categories.model.Subcategory
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest
import com.alrotec.domain.places.places.model.SearchPlacesParams
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.search.adapter.TabType
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Places: categories, search (filters, paging, map box), autocomplete and suggestions, details, rating, check-ins, bookmarks. */
@RunWith(RobolectricTestRunner::class)
class PlacesRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The lookups are lazy so they run inside a test after the rule is active.
     */
    private val places by lazy { backend.get<PlaceRemoteSource>() }
    private val rating by lazy { backend.get<PlaceRatingRemoteSource>() }
    private val checkIns by lazy { backend.get<PlaceCheckInsRemoteSource>() }

    /** Blue Anchor Fish House (place 1) in Coral Bay; searches are sorted by distance from here. */
    private val anchor = Location(21.501, 39.17)

    /** Omar: no rating of place 2, checked in at place 4 (check-in 702), place 4 bookmarked. */
    private fun signInOmar() {
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn("omar@example.com", "omar-pass-2"))
    }

    /**
     * Arguments are positional: location, top corner, bottom corner and category id, then a null,
     * the subcategory ids and another null. No test here sets the two nulls.
     */
    private fun search(categoryId: Long? = null, subcategoryIds: Set<Long>? = null, location: Location = anchor,
                       top: Location? = null, bottom: Location? = null) =
        SearchPlacesParams(location, top, bottom, categoryId, null, subcategoryIds, null)

    @Test
    fun `categories come in order with their subcategories and counts of published places`() {
        val categories = places.getCategories()

        // Categories keep the server's order. Cafés sits at index 1, and its subcategories are
        // compared as whole Subcategory values.
        assertEquals(listOf("Restaurants" to 3, "Cafés" to 2, "Shopping" to 2, "Outdoors" to 3), categories.map { it.nameEn to it.placeCount })
        assertEquals(
            listOf(Subcategory(21, "Coffee roasters", "محامص قهوة", 2, 1), Subcategory(22, "Tea houses", "بيوت الشاي", 2, 1)),
            categories[1].subcategories
        )
        // The image URL is the test server's base URL joined with the media path.
        assertEquals(backend.server.url() + "/media/categories/cafes.png", categories[1].image)
    }

    @Test
    fun `search filters by category or subcategories and pages by offset, keeping the full total`() {
        // Category 1 has 3 places. Offset 0 with size 2 gives places 1 and 2, offset 2 gives place
        // 3, and both pages report the full total of 3.
        val first = places.search(search(categoryId = 1), 0, 2)
        val second = places.search(search(categoryId = 1), 2, 2)
        assertEquals(3 to listOf(1L, 2L), first.totalCount to first.list.map { it.id })
        assertEquals(3 to listOf(3L), second.totalCount to second.list.map { it.id })

        // Subcategories 11 and 21 together return places from both of them, 1 and 4.
        val bySubcategories = places.search(search(subcategoryIds = setOf(11L, 21L)), 0, 20)
        assertEquals(listOf(1L, 4L), bySubcategories.list.map { it.id })
    }

    @Test
    fun `with both corners the search is limited to the map box`() {
        val palmHarbor = Location(24.7136, 46.6753)
        // With both corners given, 3 places inside the box come back. They are compared as a set,
        // so their order is not checked.
        val inBox = places.search(search(location = palmHarbor, top = Location(24.8, 46.5), bottom = Location(24.6, 46.8)), 0, 20)

        assertEquals(3 to setOf(5L, 7L, 11L), inBox.totalCount to inBox.list.map { it.id }.toSet())
    }

    @Test
    fun `autocomplete answers tags, categories and places for the text, named in the text's language`() {
        // "Food" yields tag 8, no categories and places 1, 2 and 3, and the request flag comes
        // back true.
        val english = places.autocomplete(AutocompletePlacesRequest(anchor, null, "Food", isOnlyTagsRequest = true))
        assertEquals(listOf(SimpleAutocompleteModel(8, "Food")), english.tags)
        assertEquals(emptyList<SimpleAutocompleteModel>(), english.categories)
        assertEquals(listOf(1L, 2L, 3L), english.places.map { it.id })
        assertTrue(english.isOnlyTagsRequest)

        // An Arabic query returns the same tag 8 under its Arabic name.
        val arabic = places.autocomplete(AutocompletePlacesRequest(anchor, null, "طعام", isOnlyTagsRequest = false))
        assertEquals(listOf(SimpleAutocompleteModel(8, "طعام")), arabic.tags)
    }

    @Test
    fun `suggestions list the places with their formatted address, then the tags, and drop the categories`() {
        // "Out" matches places 8, 4, 3 and 5, listed first as Suggestion values, the first with
        // its formatted address as placeNameEn. After these four comes only tag 2, so no
        // categories appear.
        val suggestions = places.getSuggestions(AutocompletePlacesRequest(anchor, null, "Out", isOnlyTagsRequest = false))

        val placeSuggestions = suggestions.filterIsInstance<Suggestion>()
        assertEquals(listOf(8L, 4L, 3L, 5L), placeSuggestions.map { it.id })
        assertEquals("Corniche Road, Harbor District, Coral Bay, Saudi Arabia", placeSuggestions.first().placeNameEn)
        assertEquals(listOf(Tag(2, "Outdoor seating", TabType.PLACES)), suggestions.drop(4))
    }

    @Test
    fun `a place is fetched by id or by share id with its details mapped`() {
        // Place 1 maps a 4.3 average over 3 ratings, its subcategory, category 1 and price level
        // 3. Its location equals the anchor, and its phone and accelerator are compared as whole
        // values.
        val place = places.getPlace(FetchId.Id(1))

        assertEquals(
            listOf("Blue Anchor Fish House", 4.3f, 3, "Seafood", 1, 3),
            listOf(place.nameEn, place.averageRating, place.ratingCount, place.subcategoryNameEn, place.categoryId, place.priceLevel)
        )
        assertEquals(anchor, place.location)
        assertEquals(PhoneNumberData("966", "SA", "122345678"), place.phone)
        assertEquals(Accelerator("Editor's pick", "اختيار المحرر", "#F5A623"), place.accelerator)
        assertEquals("https://open.example/share/place/pAnchor01/", place.shareUrl)
        // Share id pRoast04 resolves to place 4.
        assertEquals(4L, places.getPlace(FetchId.ShareId("pRoast04")).id)
    }

    @Test
    fun `an unpublished place is unavailable content`() {
        // Place 10 exists but is unpublished.
        assertThrows(UnavailableContentException::class.java) { places.getPlace(FetchId.Id(10)) }
    }

    @Test
    fun `a rating is stored, read back and counted in the place's average`() {
        signInOmar()
        // A place the user has not rated reads as null.
        assertNull(rating.getUserRateForPlace(2))

        // Rating place 2 with 5 gives an average of 4.5 over 2 ratings, so the one earlier rating
        // was 4: (4 + 5) / 2 = 4.5.
        rating.ratePlace(2, 5)

        assertEquals(5, rating.getUserRateForPlace(2))
        assertEquals(4.5f to 2, places.getPlace(FetchId.Id(2)).let { it.averageRating to it.ratingCount })
    }

    @Test
    fun `a rating the server refuses is a UGCException with the server's detail`() {
        signInOmar()

        // 6 is outside 1 to 5. The server's detail is carried in msg.
        val error = assertThrows(UGCException::class.java) { rating.ratePlace(2, 6) }

        assertEquals("The rating must be a whole number from 1 to 5.", error.msg)
    }

    @Test
    fun `a check-in becomes the last one, and undoing it brings back the one before`() {
        signInOmar()

        // The new check-in at place 1 becomes the last one. Deleting it takes both the place id
        // and the check-in id, and the last check-in reverts to 702.
        val id = checkIns.createCheckIn(1)
        assertEquals(id to 1L, checkIns.getLastCheckIn()!!.let { it.id to it.place.id })

        checkIns.deleteCheckIn(1, id)
        assertEquals(702L, checkIns.getLastCheckIn()!!.id)
    }

    @Test
    fun `checking in again where the user is checked in fails with the server's reason`() {
        signInOmar()

        // The user is already checked in at place 4 through check-in 702, so a second check-in
        // there is refused with the server's reason.
        val error = assertThrows(IOException::class.java) { checkIns.createCheckIn(4) }

        assertTrue(error.message, error.message!!.contains("You are already checked in here."))
    }

    @Test
    fun `a bookmarked place is listed first among the bookmarks, and an unpublished one is refused`() {
        signInOmar()
        val bookmarks = backend.get<UserBookmarksRemoteSource>()

        // Place 9 is added and listed first, ahead of the already bookmarked place 4. Adding the
        // unpublished place 10 fails with the server's not-found text.
        bookmarks.addPlaceToBookmarks(9)
        assertEquals(listOf("Pearl Beach", "Morning Roast"), bookmarks.getPlaceBookmarks(1, 10).list.map { it.nameEn })

        val error = assertThrows(IOException::class.java) { bookmarks.addPlaceToBookmarks(10) }
        assertTrue(error.message, error.message!!.contains("Not found."))
    }
}
