/*
 * Matches photos by id and treats them as unchanged while their image is equal, ignoring every
 * other field.
 */
package com.alrotec.presenter.photo

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.photo.model.Photo

object PhotoSimpleDiffCallback : DiffUtil.ItemCallback<Photo>() {
    override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean =
        oldItem.image == newItem.image
}
