/*
 * Binds the header of the reputation list: a level badge, a level label, total points, and a
 * progress line toward the next level. ReputationHelper derives the badge colour, the points still
 * needed, the progress percentage and the bar tint from the user's level and points. When the
 * helper reports zero points remaining, a max-level message replaces the progress text.
 */
package com.alrotec.presenter.profile.reputation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ProgressBar
import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.general.reputation.ReputationHelper
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.presenter.general.extension.formatToString
import com.alrotec.presenter.general.widget.ChipFixed
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ReputationHeaderItem(val user: UserInfo) : Item() {
	override fun getLayout(): Int = R.layout.item_reputation_header

	override fun bind(viewHolder: GroupieViewHolder, position: Int) = viewHolder.itemView.run {
		val context = context
		// The same reputation_badge_chip view is looked up twice: once as a TextView to set the
		// level text, and once as ChipFixed to set its background colour.
		findViewById<TextView>(R.id.reputation_badge_chip).text = user.level.formatToString()
		findViewById<ChipFixed>(R.id.reputation_badge_chip)
			.setChipBackgroundColorResource(ReputationHelper.getColorResForLevel(user.level))
		findViewById<TextView>(R.id.reputation_level).text = context.getString(R.string.user_reputation_level_label, user.level)
		findViewById<TextView>(R.id.reputation_points).text = user.points.formatToString()

		val pointsToNextLevel = ReputationHelper.getAmountOfPointsForNextLevel(user.level, user.points)
		findViewById<TextView>(R.id.reputation_progress_text).text = if (pointsToNextLevel == 0) {
			context.getString(R.string.user_reputation_max_level_msg)
		} else {
			// Built as the direction mark, then the remaining points, a space, and a plural phrase
			// chosen by the remaining count and formatted with the next level; for example, level
			// 3 with 250 points left gives "250" followed by the plural form for 250, formatted
			// with 4.
			val builder = SpannableStringBuilder()
				.append(context.getString(R.string.direction_mark))
			// The remaining points are shown in bold black
			val foregroundSpan = ForegroundColorSpan(Color.BLACK)
			// Both offsets are taken after the direction mark, so only the number gets the colour
			// and bold styles.
			val foregroundStart = builder.length
			val styleSpan = StyleSpan(Typeface.BOLD)
			val styleStart = builder.length
			builder.append(pointsToNextLevel.formatToString())
			// With an exclusive end, the space and label appended next fall outside both spans and
			// stay unstyled.
			builder.setSpan(styleSpan, styleStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			builder.setSpan(foregroundSpan, foregroundStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			builder
				.append(" ")
				.append(context.resources.getQuantityString(R.plurals.reputation_next_level_label, pointsToNextLevel, user.level + 1))
		}
		// The helper returns the percentage of the way through the current level.
		findViewById<ProgressBar>(R.id.reputation_progress_bar).progress = ReputationHelper.currentLevelProgressInPercentage(user.level, user.points)
		findViewById<ProgressBar>(R.id.reputation_progress_bar).progressTintList = ColorStateList.valueOf(ReputationHelper.getColorForLevel(context, user.level))
	}
}
