/*
 * Exercises the signed-in user's own endpoints. These cover the profile mapping, sign-up, edits,
 * verification and account deletion. They also cover bookmarks, check-ins, orders, Facebook
 * friends, and owned and claimed places. Each test signs in by saving a bearer token. A second
 * sign-in within a test makes later calls act as the new account. Paged calls take page and size
 * and return totalCount, list and nextPage, and nextPage is null on the last page.
 */
package com.alrotec.remote.user

import com.alrotec.domain.auth.exception.InvalidCredentialsException
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.domain.user.exception.InvalidEmailException
import com.alrotec.domain.user.exception.NoFacebookPermissionsException
import com.alrotec.domain.user.model.CreateUserRequest
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.domain.user.model.UpdateUserRequest
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.presenter.profile.order.OrderStatus
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The signed-in user's own data: profile, sign-up, edit, bookmarks, check-ins, orders, Facebook friends. */
@RunWith(RobolectricTestRunner::class)
class UserRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    private val user by lazy { backend.get<UserRemoteSource>() }
    private val bookmarks by lazy { backend.get<UserBookmarksRemoteSource>() }

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    private fun signIn(email: String, password: String) {
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
    }

    @Test
    fun `the profile maps a complete phone number and leaves a missing one null`() {
        signIn("sara@example.com", "sara-pass-1")
        val sara = user.getUser()
        assertEquals(PhoneNumberData("966", "SA", "501234567"), sara.phoneNumber)
        // Followings and blocked followers come back as id sets, compared together as a pair.
        assertEquals(setOf(2L, 4L) to setOf(6L, 7L), sara.followingsUserIds to sara.blockedFollowersUserIds)

        signIn("omar@example.com", "omar-pass-2")
        // This account has no phone number, so the profile maps it to null rather than to a
        // partial PhoneNumberData.
        assertNull(user.getUser().phoneNumber)
    }

    @Test
    fun `sign-up returns the new user, who can then sign in`() {
        // Sign-up needs no stored token. The returned user's id must match the one seen after
        // signing in with the new credentials.
        val created = user.createUser(CreateUserRequest("Nour", "Ali", "nour@example.com", "nour-pass-8"))
        assertEquals("Nour" to "nour@example.com", created.firstName to created.email)

        signIn("nour@example.com", "nour-pass-8")
        assertEquals(created.id, user.getUser().id)
    }

    @Test
    fun `sign-up with a taken e-mail gives InvalidEmailException with the first e-mail error`() {
        val error = assertThrows(InvalidEmailException::class.java) {
            // The address differs only in letter case from an existing account's, and it still
            // counts as taken.
            user.createUser(CreateUserRequest("Sara", "Two", "SARA@example.com", "whatever-1"))
        }
        // msg holds the first e-mail error the server returned.
        assertEquals("user with this email already exists.", error.msg)
    }

    @Test
    fun `an edit sends only the given fields, and the stored profile shows them`() {
        signIn("omar@example.com", "omar-pass-2")
        // A 64-byte temp file with bytes 0 to 63, passed to the edit by path as the new image.
        val photo = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The request names user 2 and only some fields. The asserts show that last name and
        // e-mail, which are left out, keep their stored values.
        val updated = user.updateUser(
            UpdateUserRequest(2, firstName = "Omer", phone = PhoneNumberData("971", "AE", "551112233"),
                isPrivate = true, imageFilePath = photo.path)
        )

        val stored = user.getUser()
        // The user returned by updateUser equals a fresh getUser, so the edit returns the stored
        // profile.
        assertEquals(updated, stored)
        assertEquals(listOf("Omer", "Nasser", "omar@example.com"), listOf(stored.firstName, stored.lastName, stored.email))
        assertEquals(PhoneNumberData("971", "AE", "551112233") to true, stored.phoneNumber to stored.isPrivate)
        // The image URL points at the local backend, under media/users. The file name starts with
        // the user id 2, followed by a generated part and the .png extension.
        assertTrue(stored.image!!, stored.image!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+/media/users/2-\\w+\\.png")))
    }

    @Test
    fun `an edit with a malformed e-mail gives InvalidEmailException`() {
        signIn("omar@example.com", "omar-pass-2")
        val error = assertThrows(InvalidEmailException::class.java) { user.updateUser(UpdateUserRequest(2, email = "omar-at-home")) }
        assertEquals("Enter a valid email address.", error.msg)
    }

    @Test
    fun `sending the verification marks the e-mail verified`() {
        signIn("omar@example.com", "omar-pass-2")
        user.sendVerification()
        // After sendVerification, reading the profile again shows isVerified true.
        assertTrue(user.getUser().isVerified)
    }

    @Test
    fun `a deleted account can no longer sign in`() {
        signIn("rami@example.com", "rami-pass-7")
        // deleteMyAccount reports success with true. The account's earlier sign-in credentials are
        // then refused with a deletion message.
        assertTrue(user.deleteMyAccount())

        val error = assertThrows(InvalidCredentialsException::class.java) {
            backend.get<AuthRemoteSource>().signIn("rami@example.com", "rami-pass-7")
        }
        assertEquals("This account was deleted.", error.msg)
    }

    @Test
    fun `bookmark ids are newest first, and adding or removing a place shows in them`() {
        signIn("sara@example.com", "sara-pass-1")
        // The seeded place bookmarks read newest first as 1 then 8.
        assertEquals(listOf(1L, 8L), bookmarks.getPlaceBookmarksIds())

        bookmarks.addPlaceToBookmarks(4)
        bookmarks.removePlaceFromBookmarks(1)
        // Place 4, just added, goes to the front, and removed place 1 drops out.
        assertEquals(listOf(4L, 8L), bookmarks.getPlaceBookmarksIds())

        bookmarks.addEventToBookmarks(104)
        bookmarks.removeEventFromBookmarks(101)
        // Only 104 remains, so 101 was this account's only event bookmark before.
        assertEquals(listOf(104L), bookmarks.getEventBookmarksIds())
    }

    @Test
    fun `bookmark pages unwrap their items and carry the next page`() {
        signIn("sara@example.com", "sara-pass-1")
        val places = bookmarks.getPlaceBookmarks(1, 1)
        // With page size 1, page 1 of two bookmarks holds place 1, and nextPage is 2.
        assertEquals(Triple(2, listOf(1L), 2), Triple(places.totalCount, places.list.map { it.id }, places.nextPage))
        val last = bookmarks.getPlaceBookmarks(2, 1)
        // Page 2 holds the last bookmark, so nextPage is null.
        assertEquals(listOf(8L) to null, last.list.map { it.id } to last.nextPage)

        val events = bookmarks.getEventBookmarks(1, 10)
        assertEquals(listOf(101L to "Harbor Jazz Night"), events.list.map { it.id to it.nameEn })
        bookmarks.addExperienceToBookmarks(203)
        // Experience 203, just added, is listed ahead of seeded 202.
        assertEquals(listOf(203L, 202L), bookmarks.getExperienceBookmarks(1, 10).list.map { it.id })
        bookmarks.removeExperienceFromBookmarks(202)
        assertEquals(listOf(203L), bookmarks.getExperienceBookmarks(1, 10).list.map { it.id })
    }

    @Test
    fun `my check-ins are paged newest first, and the last one is the newest`() {
        signIn("sara@example.com", "sara-pass-1")
        val checkIns = backend.get<PlaceCheckInsRemoteSource>()
        val first = checkIns.getCheckIns(1, 1)
        // Two check-ins with page size 1: page 1 holds 705, the newest, at place 6, and points to
        // page 2.
        assertEquals(Triple(2, listOf(705L), 2), Triple(first.totalCount, first.list.map { it.id }, first.nextPage))
        assertEquals(6L, first.list.single().place.id)
        assertEquals(listOf(704L) to null, checkIns.getCheckIns(2, 1).let { it.list.map { c -> c.id } to it.nextPage })
        // getLastCheckIn returns the same check-in as the head of page 1.
        assertEquals(705L, checkIns.getLastCheckIn()!!.id)
    }

    @Test
    fun `orders come newest first with their status codes mapped and the page=N link read`() {
        signIn("sara@example.com", "sara-pass-1")
        val first = user.getOrders(1, 2)
        // Four orders at page size 2 give nextPage 2.
        assertEquals(4 to 2, first.totalCount to first.nextPage)
        val order = first.list.first()
        // The order id is its number without the leading '#', and totalValue is kept as the text
        // "30.00".
        assertEquals(listOf("KSF4M", "#KSF4M", "Kids Science Fair", "30.00"), listOf(order.id, order.orderNumber, order.nameEn, order.totalValue))

        val all = user.getOrders(1, 4)
        // A page size of 4 fits all four orders, so no next page is given.
        assertNull(all.nextPage)
        assertEquals(
            listOf(OrderStatus.CANCELED, OrderStatus.PAID, OrderStatus.PENDING, OrderStatus.EXPIRED),
            all.list.map { it.status }
        )
    }

    @Test
    fun `facebook friends need a connected facebook account`() {
        signIn("sara@example.com", "sara-pass-1")
        assertEquals(listOf(3L, 4L), user.getFacebookFriends(1, 10).list.map { it.id })

        signIn("omar@example.com", "omar-pass-2")
        // The second account has no connected Facebook account, so the call throws instead of
        // returning an empty page.
        assertThrows(NoFacebookPermissionsException::class.java) { user.getFacebookFriends(1, 10) }
    }

    @Test
    fun `owned and claimed place ids`() {
        signIn("lina@example.com", "lina-pass-3")
        // Owned and claimed place ids come from different accounts, each read as an id set.
        assertEquals(setOf(3L, 11L), user.getUserPlacesIds())

        signIn("maya@example.com", "maya-pass-5")
        assertEquals(setOf(5L), user.getUserClaimedPlacesIds())
    }
}
