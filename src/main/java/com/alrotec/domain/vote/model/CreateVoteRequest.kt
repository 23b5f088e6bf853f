/*
 * Holds the boolean vote and the target object's id and type.
 */
package com.alrotec.domain.vote.model

data class CreateVoteRequest(
    val vote: Boolean,
    val objectId: Long,
    val objectType: VoteObjectType
)
