/*
 * Tells DiffUtil that two check-ins are the same row when their ids match, and unchanged only when
 * the whole objects are equal.
 */
package com.alrotec.presenter.profile.checkins.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alrotec.domain.places.places.model.CheckIn

object CheckInDiffCallback : DiffUtil.ItemCallback<CheckIn>() {
    override fun areItemsTheSame(oldItem: CheckIn, newItem: CheckIn): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: CheckIn, newItem: CheckIn): Boolean = oldItem == newItem
}
