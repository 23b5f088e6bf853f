/*
 * Exercises the person source (search, profiles, followers and followings) together with the user
 * source's follow, unfollow, request, accept, reject and block calls against the seeded backend.
 * Most tests sign in through the signIn helper, which stores both the bearer token and the fetched
 * user; the follow calls fail without the stored user. Follower lists are read through followerIds
 * with one page of 50, so each assertion sees the whole list. Server refusals come back as
 * IOException, while a guest reading a private profile and a follow without a stored user show up
 * as NullPointerException.
 */
package com.alrotec.remote.person

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.person.source.PersonRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** People: search, profile, followers/followings, and the follow, request, accept, reject and block calls. */
@RunWith(RobolectricTestRunner::class)
class PersonRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Both lookups are lazy so they run inside a test, after the rule is active.
     */
    private val people by lazy { backend.get<PersonRemoteSource>() }
    private val user by lazy { backend.get<UserRemoteSource>() }

    /** Signs in and stores the token and the profile, as the app does after sign-in. */
    private fun signIn(email: String, password: String) {
        // The token is saved before getUser, which is read as the signed-in user. Skipping
        // saveUser makes followPerson throw, as a later test shows.
        val local = backend.get<UserInfoLocalSource>()
        local.saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
        local.saveUser(user.getUser())
    }

    private fun followerIds(personId: Long) = people.getFollowers(personId, 1, 50).list.map { it.id }

    @Test
    fun `search matches any part of the name and pages by page and page_size`() {
        // Page 2 of size 2 skips ids 1 and 2 and returns 3 and 4. "a" and "A" match the same
        // people.
        assertEquals(listOf(3L, 4L), people.searchPerson("a", 2, 2).list.map { it.id })
        val first = people.searchPerson("A", 1, 3)
        // A total of 7 at size 3 gives three pages: page 1 reports nextPage 2, and page 3 holds
        // only id 7 with no next page.
        assertEquals(Triple(7, listOf(1L, 2L, 3L), 2), Triple(first.totalCount, first.list.map { it.id }, first.nextPage))
        val last = people.searchPerson("a", 3, 3)
        assertEquals(listOf(7L) to null, last.list.map { it.id } to last.nextPage)

        // Two words match as one piece running across first and last name.
        assertEquals(listOf(3L), people.searchPerson("lina far", 1, 10).list.map { it.id })
    }

    @Test
    fun `a signed-in search leaves out the user and the people who blocked them`() {
        signIn("hana@example.com", "hana-pass-6")
        // The signed-in account gets 2, 3, 5 and 7. Itself and the people who blocked it are among
        // the missing ids 1, 4 and 6.
        assertEquals(listOf(2L, 3L, 5L, 7L), people.searchPerson("a", 1, 10).list.map { it.id })
    }

    @Test
    fun `a profile carries the counts and points`() {
        val sara = people.getPerson(1)
        assertEquals(listOf("Sara", "Haddad"), listOf(sara.firstName, sara.lastName))
        // A followerCount of 3 matches the three accepted followers 2, 4 and 5 listed in the next
        // test.
        assertEquals(listOf(3, 2, 2, 2, 2), listOf(sara.followerCount, sara.followingCount, sara.checkInCount, sara.tipCount, sara.photoCount))
        assertEquals(59L to 2, sara.points to sara.level)
        assertTrue(sara.image!!.endsWith("/media/users/1.jpg"))
    }

    @Test
    fun `followers and followings list accepted follows only`() {
        // Account 1 has followers 2, 4 and 5 and follows 2 and 4. With page size 2, its three
        // followers give nextPage 2.
        assertEquals(listOf(2L, 4L, 5L), followerIds(1))
        assertEquals(listOf(2L, 4L), people.getFollowings(1, 1, 50).list.map { it.id })
        val page = people.getFollowers(1, 1, 2)
        assertEquals(3 to 2, page.totalCount to page.nextPage)
    }

    @Test
    fun `a private profile's followers are hidden from a guest but shown to an accepted follower`() {
        // Person 3's profile is private. A guest asking for its followers gets a
        // NullPointerException, while account 5, an accepted follower, sees the list [5].
        assertThrows(NullPointerException::class.java) { people.getFollowers(3, 1, 10) }

        signIn("maya@example.com", "maya-pass-5")
        assertEquals(listOf(5L), followerIds(3))
    }

    @Test
    fun `following a public person then unfollowing`() {
        signIn("omar@example.com", "omar-pass-2")
        // Person 4 is public, so the follow takes effect at once. The signed-in account 2 joins
        // the existing follower 1, and the refreshed user lists 4 in followingsUserIds.
        user.followPerson(4)
        assertEquals(listOf(1L, 2L), followerIds(4))
        assertTrue(4L in user.getUser().followingsUserIds)

        user.unFollowPerson(4)
        assertEquals(listOf(1L), followerIds(4))
    }

    @Test
    fun `unfollowing someone not followed is an IOException`() {
        signIn("omar@example.com", "omar-pass-2")
        assertThrows(IOException::class.java) { user.unFollowPerson(7) }
    }

    @Test
    fun `following needs the signed-in user stored locally`() {
        // Only the token is saved here, with no saveUser. followPerson throws, and the server is
        // unchanged: person 4's followers are still [1].
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn("omar@example.com", "omar-pass-2"))
        assertThrows(NullPointerException::class.java) { user.followPerson(4) }
        assertEquals(listOf(1L), followerIds(4))
    }

    @Test
    fun `following a private person is a request until it is accepted`() {
        signIn("yousef@example.com", "yousef-pass-4")
        // Person 3 is private, so the follow stays pending rather than becoming a following.
        user.followPerson(3)
        assertEquals(setOf(3L), user.getUser().pendingFollowingsUserIds)

        signIn("lina@example.com", "lina-pass-3")
        // Person 3 sees pending requests from 1, 2 and 4. Accepting 4 appends it after the
        // existing follower 5 and removes it from the pending list.
        assertEquals(listOf(1L, 2L, 4L), user.getPendingFollowers(1, 10).list.map { it.id })
        user.acceptFollowRequest(4)
        assertEquals(listOf(5L, 4L), followerIds(3))
        assertEquals(listOf(1L, 2L), user.getPendingFollowers(1, 10).list.map { it.id })
    }

    @Test
    fun `a rejected request is gone, and rejecting it again is an IOException`() {
        signIn("lina@example.com", "lina-pass-3")
        // Rejecting 1 leaves only 2 pending and adds no follower. A second rejection of the same
        // request fails because the request is gone.
        user.rejectFollowRequest(1)
        assertEquals(listOf(2L), user.getPendingFollowers(1, 10).list.map { it.id })
        assertEquals(listOf(5L), followerIds(3))

        assertThrows(IOException::class.java) { user.rejectFollowRequest(1) }
    }

    @Test
    fun `blocking ends the follows both ways and lists the person, unblocking unlists them`() {
        signIn("sara@example.com", "sara-pass-1")
        // Account 1 already blocks 6 and 7, and blocking 2 appends it to that list. It also
        // removes 2 from account 1's followers (2, 4, 5 → 4, 5) and from its followings (2, 4 →
        // 4).
        user.blockPerson(2)
        assertEquals(listOf(6L, 7L, 2L), user.getBlockedUsers(1, 10).list.map { it.id })
        assertEquals(listOf(4L, 5L), followerIds(1))
        assertEquals(listOf(4L), people.getFollowings(1, 1, 50).list.map { it.id })

        user.unblockPerson(2)
        assertEquals(listOf(6L, 7L), user.getBlockedUsers(1, 10).list.map { it.id })
    }
}
