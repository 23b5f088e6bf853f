/*
 * Formats a photo's upvote count as a plural likes label, returning null when there are no
 * upvotes.
 */
package com.alrotec.presenter.photo

import android.content.Context
import com.alrotec.R
import com.alrotec.domain.photo.model.Photo

fun Photo.displayPeopleLikes(context: Context) =
    if (upVoteCount == 0) {
        null
    } else {
        context.resources.getQuantityString(R.plurals.likes_people_count_label, upVoteCount, upVoteCount)
    }
