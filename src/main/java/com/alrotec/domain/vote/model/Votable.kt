/*
 * Exposes id, vote counts and user vote; copyWithChange defaults every argument to its current
 * value.
 */
package com.alrotec.domain.vote.model

interface Votable {
    val id: Long
    val upVoteCount: Int
    val downVoteCount: Int
    val userVote: Vote?
    fun copyWithChange(
        vote: Vote? = userVote,
        upVoteCount: Int = this.upVoteCount,
        downVoteCount: Int = this.downVoteCount,
    ): Votable
}
