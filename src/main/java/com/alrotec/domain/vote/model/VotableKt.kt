@file:JvmName("VotableKt")

package com.alrotec.domain.vote.model

/**
 * Returns `true` if this [Votable] instance has any up-votes, or `false` otherwise.
 */
fun Votable.hasAnyUpVotes(): Boolean = upVoteCount > 0
