/*
 * Checks the personal-list source for a signed-in owner. It reads the lists with bare item
 * references, reads one list's details, and creates, fills, renames, deletes and shares lists.
 * Before each test the owner's token is stored and the owner's id is read into sara, which every
 * call takes as its first argument. Each test expects the seeded lists as they were; for example,
 * list 1001 is still read in other tests even though one test deletes it.
 */
package com.alrotec.remote.personallist

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.personalist.model.AddedItem
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.remote.personallist.model.AddItemToListBody
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's personal lists: read, create, add items, rename, delete, share. */
@RunWith(RobolectricTestRunner::class)
class PersonalListRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the lookup runs inside a test after the rule is active.
     */
    private val lists by lazy { backend.get<PersonalListSource>() }

    /** Sara, owner of lists 1001 "Date night" and 1002 "Weekend with family". */
    private var sara = 0L

    @Before
    fun signInSara() {
        // The token is stored before getUser so that the id read back belongs to the signed-in
        // owner.
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn("sara@example.com", "sara-pass-1"))
        sara = backend.get<UserRemoteSource>().getUser().id
    }

    @Test
    fun `the lists come with their items as ids and types, without details`() {
        // Items come as AddedItem values holding the item id, the list id and a type string, in
        // list order.
        val mine = lists.getPersonalLists(sara)

        assertEquals(listOf(1001L to "Date night", 1002L to "Weekend with family"), mine.map { it.id to it.title })
        assertEquals(
            listOf(AddedItem(1, 1001, "place"), AddedItem(4, 1001, "place"), AddedItem(101, 1001, "event")),
            mine.first().items
        )
    }

    @Test
    fun `details order the items places, articles, experiences, events, each with its details`() {
        // List 1002's details put place 8 first, then article 302, then experience 202, each with
        // its itemDetails filled. The non-null assertion fails the test if a detail is missing.
        val weekend = lists.getPersonalListsDetails(sara, 1002)

        assertEquals(listOf(8L to "place", 302L to "article", 202L to "experience"), weekend.items.map { it.id to it.typeForPersonalList })
        assertEquals(
            listOf("Sunset Corniche Park", "A weekend guide to the Old Town", "Pottery Workshop"),
            weekend.items.map { it.itemDetails!!.nameEn }
        )
    }

    @Test
    fun `a new list is created empty and listed`() {
        lists.savePersonalList(sara, "Rainy days", "Indoor ideas")

        val created = lists.getPersonalLists(sara).last()
        assertEquals(Triple("Rainy days", "Indoor ideas", emptyList<AddedItem>()), Triple(created.title, created.description, created.items))
    }

    @Test
    fun `added items show in the list's details`() {
        // Both bodies target list 1002. Place 9 lands after place 8 and event 104 goes last, after
        // the experience, so the details keep the type order rather than the insertion order.
        lists.addItemsPersonalLists(sara, listOf(AddItemToListBody(1002, "place", 9), AddItemToListBody(1002, "event", 104)))

        assertEquals(
            listOf(8L, 9L, 302L, 202L, 104L),
            lists.getPersonalListsDetails(sara, 1002).items.map { it.id }
        )
    }

    @Test
    fun `a renamed list reads back with its new name and description`() {
        // A null description reads back as empty, both in the list's details and in the overview
        // of the lists.
        lists.updatePersonalList(sara, "Evenings out", null, 1001)

        val renamed = lists.getPersonalListsDetails(sara, 1001)
        assertEquals("Evenings out" to "", renamed.title to renamed.description)
        assertEquals("", lists.getPersonalLists(sara).first().description)
    }

    @Test
    fun `a deleted list is gone`() {
        lists.deletePersonalList(sara, 1001)

        assertEquals(listOf(1002L), lists.getPersonalLists(sara).map { it.id })
    }

    @Test
    fun `sharing a list gives its share link`() {
        // The returned link contains the list's share id.
        assertEquals("https://open.example/share/personallist/lDate1001/", lists.sharePersonalList(sara, 1001))
    }

    @Test
    fun `a list the server refuses to create gives no body and throws`() {
        // A blank title is refused; with no response body the call throws NullPointerException.
        assertThrows(NullPointerException::class.java) { lists.savePersonalList(sara, " ", null) }
    }
}
