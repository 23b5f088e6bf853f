/*
 * Formats a tip's up-vote count as a plural string resource, or returns null when nobody has
 * up-voted it.
 */
package com.alrotec.presenter.tips

import android.content.Context
import com.alrotec.R
import com.alrotec.domain.tip.model.Tip

fun Tip.displayPeopleLikes(context: Context): String? {
    return if (upVoteCount != 0) {
        context.resources.getQuantityString(
            R.plurals.useful_people_count_label,
            upVoteCount,
            upVoteCount
        )
    } else {
        null
    }
}
