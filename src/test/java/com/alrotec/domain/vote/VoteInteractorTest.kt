/*
 * Checks VoteInteractor's optimistic updates on a tip. The listener in the VoteRequest first
 * receives a locally adjusted copy, then either the server's version or, on failure, the untouched
 * original, while the error also goes to onError. The remote fake logs every call with its request
 * and then throws the configured failure, if any. It answers createVote with a vote numbered 77
 * and returns nothing for the other calls, which is why re-vote and delete show only one update on
 * success.
 */
package com.alrotec.domain.vote

import android.app.Application
import org.robolectric.annotation.Config
import com.alrotec.domain.InlineContexts
import com.alrotec.domain.fake
import com.alrotec.domain.tip
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.interactor.VoteInteractor
import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.DeleteVoteRequest
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.model.Votable
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType.PLACE_TIP
import com.alrotec.domain.vote.model.VoteRequest
import com.alrotec.domain.vote.source.VoteRemoteSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Optimistic voting: the listener sees the local guess first, then the server result or a rollback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteInteractorTest {

    private val calls = mutableListOf<Pair<String, Any?>>()
    private var failure: Exception? = null
    private val remote = fake<VoteRemoteSource> { name, args ->
        calls += name to args[0]
        // The fake throws after logging, so a failed call still appears in calls.
        failure?.let { throw it }
        // Only createVote returns a vote, numbered 77 and copying the request's value, object id
        // and type.
        if (name == "createVote") (args[0] as CreateVoteRequest).let { Vote(77, it.vote, it.objectId, it.objectType) } else null
    }
    private val interactor = VoteInteractor(
        InlineContexts,
        CreateVoteInteractor(InlineContexts, remote),
        ReVoteInteractor(InlineContexts, remote),
        DeleteVoteInteractor(InlineContexts, remote),
    )
    private val seen = mutableListOf<Tip>()
    private var error: Throwable? = null

    private fun vote(
        votable: Votable,
        create: CreateVoteRequest? = null,
        reVote: ReVoteRequest? = null,
        delete: DeleteVoteRequest? = null,
    ) = interactor.execute(VoteRequest(votable, create, reVote, delete) { seen += it as Tip }) {
        onError { error = it }
    }

    private fun Tip.counts() = upVoteCount to downVoteCount

    @Test
    fun `a new down vote counts at once and then takes the server vote with its id`() {
        val request = CreateVoteRequest(false, 5, PLACE_TIP)
        vote(tip(5, up = 3, down = 1), create = request)

        assertEquals(listOf("createVote" to request), calls)
        // The down count rises from 1 to 2 at once. The server answer keeps the counts and only
        // swaps the id-less vote for the one numbered 77.
        assertEquals(listOf(3 to 2, 3 to 2), seen.map { it.counts() })
        assertEquals(Vote(null, false, 5, PLACE_TIP), seen[0].userVote)
        assertEquals(Vote(77, false, 5, PLACE_TIP), seen[1].userVote)
        assertNull(error)
    }

    @Test
    fun `a failed new up vote rolls back to the old votable and reaches the caller`() {
        failure = IllegalStateException("offline")
        val old = tip(5, up = 3, down = 1)
        vote(old, create = CreateVoteRequest(true, 5, PLACE_TIP))

        // The optimistic up count of 3 to 4 is shown first, then the very same original object
        // comes back.
        assertEquals(4 to 1, seen[0].counts())
        assertSame(old, seen[1])
        assertEquals("offline", error?.message)
    }

    @Test
    fun `re-voting up moves one count from down to up and keeps it on success`() {
        vote(tip(5, up = 5, down = 2, vote = Vote(8, false, 5, PLACE_TIP)), reVote = ReVoteRequest(8, true, PLACE_TIP))

        // One count moves from down to up, turning 5 and 2 into 6 and 1. Only one update arrives,
        // and the vote keeps id 8.
        assertEquals(listOf(6 to 1), seen.map { it.counts() })
        assertEquals(Vote(8, true, 5, PLACE_TIP), seen.single().userVote)
        assertEquals(listOf("reVote" to ReVoteRequest(8, true, PLACE_TIP)), calls)
    }

    @Test
    fun `a failed re-vote down rolls back`() {
        failure = RuntimeException("500")
        val old = tip(5, up = 5, down = 2, vote = Vote(8, true, 5, PLACE_TIP))
        vote(old, reVote = ReVoteRequest(8, false, PLACE_TIP))

        // Switching from up to down turns 5 and 2 into 4 and 3 before the failure restores the
        // original.
        assertEquals(4 to 3, seen[0].counts())
        assertSame(old, seen[1])
        assertEquals("500", error?.message)
    }

    @Test
    fun `deleting an up vote lowers only the up count and clears the user vote`() {
        vote(tip(5, up = 4, down = 0, vote = Vote(8, true, 5, PLACE_TIP)), delete = DeleteVoteRequest(8, PLACE_TIP))

        // Only the up count drops, from 4 to 3, and the user vote becomes null.
        assertEquals(listOf(3 to 0), seen.map { it.counts() })
        assertNull(seen.single().userVote)
        assertEquals(listOf("deleteVote" to DeleteVoteRequest(8, PLACE_TIP)), calls)
    }

    @Test
    fun `a failed delete of a down vote rolls back`() {
        failure = RuntimeException("gone")
        val old = tip(5, up = 4, down = 2, vote = Vote(8, false, 5, PLACE_TIP))
        vote(old, delete = DeleteVoteRequest(8, PLACE_TIP))

        // Only the down count drops, from 2 to 1, before the rollback.
        assertEquals(4 to 1, seen[0].counts())
        assertSame(old, seen[1])
        assertEquals("gone", error?.message)
    }

    @Test
    fun `only the create request runs when several are given`() {
        vote(
            tip(5, vote = Vote(8, true, 5, PLACE_TIP)),
            create = CreateVoteRequest(true, 5, PLACE_TIP),
            delete = DeleteVoteRequest(8, PLACE_TIP),
        )
        // With both create and delete set, only createVote reaches the remote.
        assertEquals(listOf("createVote"), calls.map { it.first })
    }
}
