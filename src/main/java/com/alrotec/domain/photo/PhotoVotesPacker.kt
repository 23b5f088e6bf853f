/*
 * Attaches a user's votes to a page of photos: pack gathers the page's ids, fetches their votes in
 * one remote call chosen by photo type, and copies each photo with its matching vote.
 */
package com.alrotec.domain.photo

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.source.VoteRemoteSource

class PhotoVotesPacker(
    private val voteRemote: VoteRemoteSource
) {
    private fun getVotesForTips(ids: List<Long>, type: Photo.Type): List<Vote> {
        return when (type) {
            Photo.Type.PLACE -> voteRemote.getPlacePhotoVotes(ids)
            Photo.Type.EVENT -> voteRemote.getEventPhotoVotes(ids)
            Photo.Type.EXPERIENCE -> voteRemote.getExperiencePhotoVotes(ids)
        }
    }

    /**
     * The first vote whose objectId equals the photo id wins, and a photo with no match is
     * returned unchanged.
     */
    private fun packVote(votes: List<Vote>, tip: Photo): Photo {
        val vote = votes.firstOrNull { it.objectId == tip.id }
        return if (vote == null) {
            tip
        } else {
            tip.copy(userVote = vote)
        }
    }

    fun pack(page: Page<Photo>): Page<Photo> {
        if (page.list.isEmpty()) {
            return page
        }

        val ids = page.list.map { it.id }
        // The first photo's type stands for the whole page, so the page is expected not to mix
        // photo types.
        val votes = getVotesForTips(ids, page.list.first().type)
        val tips = page.list.map { packVote(votes, it) }
        return page.copy(list = tips)
    }
}
