/*
 * Attaches a vote to each tip in a page by fetching the votes for all the page's tip ids in one
 * remote call and matching them to tips by object id.
 */
package com.alrotec.domain.tip

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource

class TipVotesPacker(private val voteRemote: VoteRemoteSource) {

    private fun getVotesForTips(ids: List<Long>, type: Tip.Type): List<Vote> = when (type) {
        Tip.Type.EVENT -> voteRemote.getEventTipVotes(ids)
        Tip.Type.PLACE -> voteRemote.getPlaceTipVotes(ids)
        Tip.Type.ARTICLE -> voteRemote.getArticleTipVotes(ids)
        Tip.Type.EXPERIENCE -> voteRemote.getExperienceTipVotes(ids)
    }

    private fun packVote(votes: List<Vote>, tip: Tip): Tip {
        // A tip with no matching vote is returned unchanged, and if several votes share its id,
        // the first one wins.
        val vote = votes.firstOrNull { it.objectId == tip.id } ?: return tip

        return tip.copy(userVote = vote)
    }

    fun pack(page: Page<Tip>): Page<Tip> {
        if (page.list.isEmpty()) {
            return page
        }

        val ids = page.list.map { it.id }
        // The first tip's type picks the remote call for the whole page, so the page is expected
        // to hold tips of a single type.
        val votes = getVotesForTips(ids, page.list.first().type)

        return page.copy(list = page.list.map { packVote(votes, it) })
    }
}
