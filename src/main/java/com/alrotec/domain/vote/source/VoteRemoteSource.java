/*
 * Declares remote voting: creating a vote takes a request and returns the resulting Vote, while
 * deleting and re-voting take their own request types and return nothing. Votes are also read in
 * batches, with one method per content kind, each taking a list of ids and returning a list of
 * Vote.
 */
package com.alrotec.domain.vote.source;

import com.alrotec.domain.vote.model.CreateVoteRequest;
import com.alrotec.domain.vote.model.DeleteVoteRequest;
import com.alrotec.domain.vote.model.ReVoteRequest;
import com.alrotec.domain.vote.model.Vote;

import java.util.List;

public interface VoteRemoteSource {
    Vote createVote(CreateVoteRequest createVoteRequest);

    void deleteVote(DeleteVoteRequest deleteVoteRequest);

    List<Vote> getArticleTipVotes(List<Long> ids);

    List<Vote> getEventCheckInVotes(List<Long> ids);

    List<Vote> getEventPhotoVotes(List<Long> ids);

    List<Vote> getEventTipVotes(List<Long> ids);

    List<Vote> getExperiencePhotoVotes(List<Long> ids);

    List<Vote> getExperienceTipVotes(List<Long> ids);

    List<Vote> getPlaceCheckInVotes(List<Long> ids);

    List<Vote> getPlacePhotoVotes(List<Long> ids);

    List<Vote> getPlaceTipVotes(List<Long> ids);

    void reVote(ReVoteRequest reVoteRequest);
}
