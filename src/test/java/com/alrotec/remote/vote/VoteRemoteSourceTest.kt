/*
 * Checks votes on tips and photos through the vote source, and voter lists through the voters
 * source. Results are checked two ways. First, the account's own votes are read back per object
 * kind. Second, up and down counts are read from event tips through counts(). Vote calls act as
 * whichever account's token was saved last. The guest test saves none.
 */
package com.alrotec.remote.vote

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.DeleteVoteRequest
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType.ARTICLE_TIP
import com.alrotec.domain.vote.model.VoteObjectType.EVENT_PHOTO
import com.alrotec.domain.vote.model.VoteObjectType.EVENT_TIP
import com.alrotec.domain.vote.model.VoteObjectType.EXPERIENCE_PHOTO
import com.alrotec.domain.vote.model.VoteObjectType.PLACE_TIP
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.domain.vote.source.VotersRemoteSource
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Votes through VoteRemoteSource (create, re-vote, delete, my votes) and voters through VotersRemoteSource. */
@RunWith(RobolectricTestRunner::class)
class VoteRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    /**
     * A getter, so the source is fetched from the rule on every use.
     */
    private val votes get() = backend.get<VoteRemoteSource>()

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    private fun signIn(email: String, password: String) {
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
    }

    /** Up and down counts of one event tip as the app reads them. */
    private fun counts(eventId: Long, tipId: Long): Pair<Int, Int> =
        backend.get<EventTipsRemoteSource>().getEventTips(eventId, 1, 20).list.single { it.id == tipId }.let { it.upVoteCount to it.downVoteCount }

    @Test
    fun vote_thenMineAndCounted() {
        signIn("sara@example.com", "sara-pass-1")
        val vote = votes.createVote(CreateVoteRequest(true, 508, EVENT_TIP))
        assertNotNull(vote.id)
        // Only the id is filled in by the server. Value, object id and type come back as sent.
        assertEquals(Vote(vote.id, true, 508, EVENT_TIP), vote)
        // Tip 507 already carries this account's seeded up vote, so both tips are listed.
        assertEquals(listOf(507L to true, 508L to true), votes.getEventTipVotes(listOf(507, 508)).map { it.objectId to it.vote })
        // Tip 508 belongs to event 103 and now has exactly one up vote and no down vote.
        assertEquals(1 to 0, counts(103, 508))
    }

    @Test
    fun reVote_flipsTheVote() {
        signIn("sara@example.com", "sara-pass-1")
        val vote = votes.createVote(CreateVoteRequest(true, 508, EVENT_TIP))
        // reVote needs the id returned by createVote, so the vote must be created first. Flipping
        // it moves the count from up to down.
        votes.reVote(ReVoteRequest(vote.id!!, false, EVENT_TIP))
        assertEquals(listOf(false), votes.getEventTipVotes(listOf(508)).map { it.vote })
        assertEquals(0 to 1, counts(103, 508))
    }

    @Test
    fun deleteVote_thenGone() {
        signIn("sara@example.com", "sara-pass-1")
        // Vote 807 is this account's seeded vote on tip 507. Deleting it empties both the own-vote
        // list and tip 507's counts on event 101.
        votes.deleteVote(DeleteVoteRequest(807, EVENT_TIP))
        assertEquals(emptyList<Vote>(), votes.getEventTipVotes(listOf(507)))
        assertEquals(0 to 0, counts(101, 507))
    }

    @Test
    fun vote_onOwnTip_orTwice_isUgcExceptionWithTheServerMessage() {
        signIn("sara@example.com", "sara-pass-1")
        assertEquals("You cannot vote on your own tip.",
            assertThrows(UGCException::class.java) { votes.createVote(CreateVoteRequest(true, 506, PLACE_TIP)) }.message)
        assertEquals("You have already voted on this tip.",
            assertThrows(UGCException::class.java) { votes.createVote(CreateVoteRequest(false, 507, EVENT_TIP)) }.message)
    }

    @Test
    fun vote_asGuest_isUgcExceptionWithTheServerMessage() {
        // No token is saved, so the server's missing-credentials message comes back as a
        // UGCException.
        val e = assertThrows(UGCException::class.java) { votes.createVote(CreateVoteRequest(true, 508, EVENT_TIP)) }
        assertEquals("Authentication credentials were not provided.", e.message)
    }

    @Test
    fun eachKind_goesToItsOwnUrl_andMapsToItsType() {
        signIn("sara@example.com", "sara-pass-1")
        // Of article tips 510 and 511, only 510 has a vote from this account, seeded as vote 808.
        assertEquals(listOf(Vote(808, true, 510, ARTICLE_TIP)), votes.getArticleTipVotes(listOf(510, 511)))
        val photoVote = votes.createVote(CreateVoteRequest(false, 607, EXPERIENCE_PHOTO))
        // An experience photo vote is read back through its own call with its own type.
        assertEquals(listOf(Vote(photoVote.id, false, 607, EXPERIENCE_PHOTO)), votes.getExperiencePhotoVotes(listOf(607)))
    }

    @Test
    fun voters_onlyUpVoters_newestFirst_paged() {
        val voters = backend.get<VotersRemoteSource>()
        // Page size 1 over two up-voters on place tip 501: voter 4 comes first, with nextPage 2,
        // and voter 1 is on page 2.
        val first = voters.getPlaceTipsVoters(501, 1, 1)
        assertEquals(2, first.totalCount)
        assertEquals(listOf(4L), first.list.map { it.id })
        assertEquals(2, first.nextPage)
        val second = voters.getPlaceTipsVoters(501, 2, 1)
        assertEquals(listOf(1L), second.list.map { it.id })
        assertNull(second.nextPage)

        signIn("omar@example.com", "omar-pass-2")
        // One account votes up and the other votes down on event photo 606. Only the up-voter's
        // first name appears in the voters list.
        votes.createVote(CreateVoteRequest(true, 606, EVENT_PHOTO))
        signIn("sara@example.com", "sara-pass-1")
        votes.createVote(CreateVoteRequest(false, 606, EVENT_PHOTO))
        assertEquals(listOf("Omar"), voters.getEventPhotoVoters(606, 1, 20).list.map { it.firstName })
    }
}
