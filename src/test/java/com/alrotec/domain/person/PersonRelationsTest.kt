/*
 * Tests the follow, request, accept, reject and block rules at two levels: as pure transforms on a
 * Person, and as interactors that call the remote user source and then update the cached UserInfo
 * held by FakeUserLocal. The remote fake logs each call as its method name plus first argument, or
 * throws when remoteFails is set. A test can therefore assert both which server call ran and,
 * through the logged error entry, that a failure reached onError. The run helper reads the result
 * straight after execute returns, which relies on the interactor finishing within that call on
 * InlineContexts.
 */
package com.alrotec.domain.person

import android.app.Application
import org.robolectric.annotation.Config
import com.alrotec.domain.FakeUserLocal
import com.alrotec.domain.InlineContexts
import com.alrotec.domain.fake
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.interactor.AcceptFollowRequestInteractor
import com.alrotec.domain.user.interactor.BlockPersonInteractor
import com.alrotec.domain.user.interactor.CancelFollowingRequestInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RejectFollowRequestInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.domain.userInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follow, request, accept, reject and block: the person seen, the cached user info, and the server call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonRelationsTest {

    /**
     * Holds remote calls and error messages in the order they happen. JUnit builds a new test
     * instance for each test, so the list starts empty every time.
     */
    private val calls = mutableListOf<String>()
    private var remoteFails = false
    /**
     * Every remote method answers null. args[0] is the person id, as logged entries such as
     * "followPerson 5" show.
     */
    private val remote = fake<UserRemoteSource> { name, args ->
        if (remoteFails) error("refused")
        calls += "$name ${args[0]}"
        null
    }
    /**
     * The cached user starts with id 1.
     */
    private val userLocal = FakeUserLocal(userInfo(id = 1))

    /**
     * Returns null when the interactor fails, because only onComplete assigns the result; the
     * error message is logged in calls instead.
     */
    private fun <T : CoroutineInteractor<Person, Person>> T.run(person: Person): Person? {
        var result: Person? = null
        execute(person) {
            onComplete { result = it }
            onError { calls += "error ${it.message}" }
        }
        return result
    }

    /**
     * The flags are, in order: the user follows the person, the person follows the user, blocked
     * by the user, a request sent by the user, and a request received from the person.
     */
    private val Person.flags
        get() = listOf(isUserFollowings, isUserFollowers, isBlockedByUser, hasPendingRequestFromUser, hasPendingRequestToUser)

    @Test
    fun `following counts once and unfollowing only undoes a real follow`() {
        // Following raises followerCount by one, from 10 to 11. Following again returns the very
        // same object, so nothing is counted twice.
        val followed = person(5, followerCount = 10).follow()
        assertEquals(true to 11, followed.isUserFollowings to followed.followerCount)
        assertSame(followed, followed.follow())

        // Unfollowing lowers the count back to 10. A second unfollow on a person who is not
        // followed comes back unchanged.
        val unfollowed = followed.unFollow()
        assertEquals(false to 10, unfollowed.isUserFollowings to unfollowed.followerCount)
        assertSame(unfollowed, unfollowed.unFollow())
    }

    @Test
    fun `accepting a request makes the person a follower once and clears the request`() {
        val requesting = person(5, followingCount = 3).copy(hasPendingRequestToUser = true)
        // Accepting makes the person a follower, clears the incoming request and raises
        // followingCount from 3 to 4.
        val accepted = requesting.acceptFollowRequest()
        assertEquals(listOf(true, false, 4), listOf(accepted.isUserFollowers, accepted.hasPendingRequestToUser, accepted.followingCount))

        // Accepting when the person is already a follower does not raise the count again; it stays
        // at 4.
        val again = accepted.copy(hasPendingRequestToUser = true).acceptFollowRequest()
        assertEquals(4, again.followingCount)
    }

    @Test
    fun `rejecting a request also drops the person from the followers`() {
        // Rejecting also clears isUserFollowers and lowers followingCount from 3 to 2.
        val rejected = person(5, followingCount = 3).copy(isUserFollowers = true, hasPendingRequestToUser = true).rejectFollowRequest()
        assertEquals(listOf(false, false, 2), listOf(rejected.isUserFollowers, rejected.hasPendingRequestToUser, rejected.followingCount))
    }

    @Test
    fun `blocking ends following both ways and keeps pending requests`() {
        // Block clears both follow flags and lowers each count by one, from 10 to 9 and from 3 to
        // 2, while the incoming request stays true.
        val blocked = person(5, followerCount = 10, followingCount = 3)
            .copy(isUserFollowings = true, isUserFollowers = true, hasPendingRequestToUser = true).block()
        assertEquals(listOf(false, false, true, null, true), blocked.flags)
        assertEquals(9 to 2, blocked.followerCount to blocked.followingCount)
        assertEquals(false, blocked.unBlock().isBlockedByUser)
    }

    @Test
    fun `user info follower sets move their counters only on a real change`() {
        // Adding an id that is already present, or removing an absent one, returns the same
        // instance. Adding 3 gives two ids and a count of 2; removing 2 leaves none and a count of
        // 0.
        val info = userInfo(followers = setOf(2L))
        assertSame(info, info.addPersonToFollowers(2))
        assertSame(info, info.removePersonFromFollowers(9))
        assertEquals(2 to setOf(2L, 3L), info.addPersonToFollowers(3).let { it.followersCount to it.followersUserIds })
        assertEquals(0 to emptySet<Long>(), info.removePersonFromFollowers(2).let { it.followersCount to it.followersUserIds })
    }

    @Test
    fun `the packer reads relations from the stored user, or leaves them unknown without one`() {
        val packer = PersonMutableInfoPacker(userLocal)
        // Person 5 is in both followings and pending followers, so the packed flags read following
        // true and incoming request true. The rest read false rather than null because a stored
        // user exists.
        userLocal.stored = userInfo(id = 1, followings = setOf(5L), pendingFollowers = setOf(5L))
        val packed = packer.packWithUserInfo(person(5))
        assertEquals(listOf(true, false, false, false, true), packed.flags)
        // Person 1 matches the stored user's id, so it is marked as the signed-in user.
        assertEquals(true, packer.packWithUserInfo(person(1)).isSignedUser)

        // Without a stored user, every relation flag is null rather than false.
        userLocal.stored = null
        assertEquals(listOf(null, null, null, null, null), packer.packWithUserInfo(person(5)).flags)
    }

    @Test
    fun `follow calls the server, then records the following in the cached user`() {
        // The server call comes first, then the cache: followings gains 5 and followingCount
        // becomes 1. The returned person's followerCount goes from 1 to 2.
        val result = FollowPersonInteractor(InlineContexts, remote, userLocal).run(person(5, followerCount = 1))
        assertEquals(listOf("followPerson 5"), calls)
        assertEquals(setOf(5L) to 1, userLocal.stored!!.followingsUserIds to userLocal.stored!!.followingCount)
        assertEquals(true to 2, result!!.isUserFollowings to result.followerCount)
    }

    @Test
    fun `a refused follow leaves the cache alone and reaches the caller`() {
        // The remote throws before logging the call, so calls holds only the error entry.
        remoteFails = true
        val before = userLocal.stored
        assertNull(FollowPersonInteractor(InlineContexts, remote, userLocal).run(person(5)))
        assertEquals(listOf("error refused"), calls)
        // assertSame shows the cached user was not replaced at all.
        assertSame(before, userLocal.stored)
    }

    @Test
    fun `a follow request is pending in the cache until cancelled`() {
        // A request uses the same followPerson endpoint as a follow, but records 5 only as a
        // pending following.
        val requested = RequestToFollowPersonInteractor(InlineContexts, remote, userLocal).run(person(5))!!
        assertEquals(setOf(5L), userLocal.stored!!.pendingFollowingsUserIds)
        assertEquals(true, requested.hasPendingRequestFromUser)
        assertEquals(emptySet<Long>(), userLocal.stored!!.followingsUserIds)

        // Cancelling goes through unFollowPerson and removes 5 from the pending followings.
        val cancelled = CancelFollowingRequestInteractor(InlineContexts, remote, userLocal).run(requested)!!
        assertEquals(emptySet<Long>(), userLocal.stored!!.pendingFollowingsUserIds)
        assertEquals(false, cancelled.hasPendingRequestFromUser)
        assertEquals(listOf("followPerson 5", "unFollowPerson 5"), calls)
    }

    @Test
    fun `accepting moves the person from pending followers to followers, rejecting drops both`() {
        // Accepting 5 moves it from pending followers to followers, for a count of 2. Rejecting 6
        // then removes it from the pending followers and from the followers as well.
        userLocal.stored = userInfo(pendingFollowers = setOf(5L, 6L), followers = setOf(6L))
        AcceptFollowRequestInteractor(InlineContexts, remote, userLocal).run(person(5).copy(hasPendingRequestToUser = true))
        assertEquals(setOf(6L) to setOf(6L, 5L), userLocal.stored!!.pendingFollowersUserIds to userLocal.stored!!.followersUserIds)
        assertEquals(2, userLocal.stored!!.followersCount)

        RejectFollowRequestInteractor(InlineContexts, remote, userLocal).run(person(6).copy(hasPendingRequestToUser = true))
        assertEquals(emptySet<Long>() to setOf(5L), userLocal.stored!!.pendingFollowersUserIds to userLocal.stored!!.followersUserIds)
        assertEquals(listOf("acceptFollowRequest 5", "rejectFollowRequest 6"), calls)
    }

    @Test
    fun `block records the block in the cache and ends both relations`() {
        // After blocking 5, it joins the blocked followers and leaves both followers (count 0) and
        // followings, which keep only 7 (count 1).
        userLocal.stored = userInfo(followers = setOf(5L), followings = setOf(5L, 7L))
        val result = BlockPersonInteractor(InlineContexts, remote, userLocal).run(person(5).copy(isUserFollowings = true, isUserFollowers = true))
        val stored = userLocal.stored!!
        assertEquals(listOf<Any>(setOf(5L), emptySet<Long>(), 0, setOf(7L), 1),
            listOf(stored.blockedFollowersUserIds, stored.followersUserIds, stored.followersCount, stored.followingsUserIds, stored.followingCount))
        // The returned person ends with both follow flags false, blocked true, and both request
        // flags null.
        assertEquals(listOf(false, false, true, null, null), result!!.flags)
        assertEquals(listOf("blockPerson 5"), calls)
    }
}
