/*
 * Bundles a feed item with optional create, re-vote or delete vote requests (all null by default)
 * and an invalidate callback.
 */
package com.alrotec.domain.feed.model

import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.DeleteVoteRequest
import com.alrotec.domain.vote.model.ReVoteRequest

data class FeedVoteRequest(
    val currentItem: FeedItem,

    val createVoteRequest: CreateVoteRequest? = null,
    val reVoteRequest: ReVoteRequest? = null,
    val deleteVoteRequest: DeleteVoteRequest? = null,

    val invalidate: () -> Unit
)
