/*
 * Pairs a vote id with its object type, carrying no vote value.
 */
package com.alrotec.domain.vote.model

data class DeleteVoteRequest(
    val id: Long,
    val objectType: VoteObjectType
)
