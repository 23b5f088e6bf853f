/*
 * Bundles a votable object, optional create, re-vote or delete requests, and a callback.
 */
package com.alrotec.domain.vote.model

data class VoteRequest(
    val votableObj: Votable,
    val createVoteRequest: CreateVoteRequest? = null,
    val reVoteRequest: ReVoteRequest? = null,
    val deleteVoteRequest: DeleteVoteRequest? = null,
    val onVoteChangeListener: (Votable) -> Unit,
)
