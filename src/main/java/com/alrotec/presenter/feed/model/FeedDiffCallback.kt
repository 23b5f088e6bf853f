/*
 * Drives list diffing of feed items: rows match by itemId, contents match when vote counts, user
 * vote, creation time and author fields all agree, and a change confined to vote fields yields a
 * payload for a partial rebind.
 */
package com.alrotec.presenter.feed.model

import androidx.recyclerview.widget.DiffUtil

import com.alrotec.domain.feed.model.FeedItem

internal object FeedDiffCallback : DiffUtil.ItemCallback<FeedItem>() {
    /**
     * A fresh Any() equals only itself, so payload checks must compare against this exact
     * instance.
     */
    val PAYLOAD_SCORE = Any()

    /**
     * True only when all non-vote fields match and some vote field differs, e.g. upVoteCount 3→4;
     * a lastName change gives false and so a null payload.
     */
    private fun sameExceptVoteInfo(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem.creationDateTime == newItem.creationDateTime &&
            oldItem.person.id == newItem.person.id &&
            oldItem.person.firstName == newItem.person.firstName &&
            oldItem.person.lastName == newItem.person.lastName &&
            oldItem.person.image == newItem.person.image &&
            (oldItem.userVote != newItem.userVote || oldItem.upVoteCount != newItem.upVoteCount || oldItem.downVoteCount != newItem.downVoteCount)
    }

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem.upVoteCount == newItem.upVoteCount &&
            oldItem.downVoteCount == newItem.downVoteCount &&
            oldItem.creationDateTime == newItem.creationDateTime &&
            oldItem.userVote == newItem.userVote &&
            oldItem.person.id == newItem.person.id &&
            oldItem.person.firstName == newItem.person.firstName &&
            oldItem.person.lastName == newItem.person.lastName &&
            oldItem.person.image == newItem.person.image
    }

    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = oldItem.itemId == newItem.itemId

    override fun getChangePayload(oldItem: FeedItem, newItem: FeedItem): Any? {
        return when {
            sameExceptVoteInfo(oldItem, newItem) -> PAYLOAD_SCORE
            else -> null
        }
    }
}
