/*
 * Pairs a vote id and object type with a boolean vote value.
 */
package com.alrotec.domain.vote.model

data class ReVoteRequest(
    val id: Long,
    val vote: Boolean,
    val objectType: VoteObjectType
)
