/*
 * Binds one reputation category row in a Groupie list: an icon drawable, a label resolved from a
 * string resource id, the points filled into a template string, and the count formatted with
 * formatToString.
 */
package com.alrotec.presenter.profile.reputation

import android.widget.ImageView
import android.widget.TextView
import com.alrotec.R
import com.alrotec.presenter.general.extension.formatToString
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ReputationEntityItem(
	val icon: Int,
	val name: Int,
	val count: Int,
	val points: Int,
) : Item() {
	override fun getLayout(): Int = R.layout.item_reputation_entity

	override fun bind(viewHolder: GroupieViewHolder, position: Int) = viewHolder.itemView.run {
		val context = context
		findViewById<ImageView>(R.id.reputation_entity_icon).setImageResource(icon)
		// name holds a string resource id rather than text, so it is resolved here through the
		// view's context on each bind.
		findViewById<TextView>(R.id.reputation_entity_name).text = context.getString(name)
		findViewById<TextView>(R.id.reputation_entity_points).text = context.getString(R.string.user_reputation_point_template, points)
		findViewById<TextView>(R.id.reputation_entity_count).text = count.formatToString()
	}
}
