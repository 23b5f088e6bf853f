/*
 * Shows a plain, non-paged photo list whose holder layout comes from the type given at
 * construction, and forwards taps to onPhotoClick. Submitted lists are diffed by id and then by
 * image. Every row is built the same way, so creation ignores viewType.
 */
package com.alrotec.presenter.photo.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.photo.PhotoSimpleDiffCallback
import com.alrotec.presenter.photo.viewholder.PhotoVH

class PhotosAdapter(
    private val type: PhotoVH.Type,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onPhotoClick: (Photo) -> Unit
) : ListAdapter<Photo, PhotoVH>(PhotoSimpleDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createPhotoViewHolder(parent)

    override fun onBindViewHolder(holder: PhotoVH, position: Int) =
        with(getItem(position)) { holder.bindPhoto(this) }

    /**
     * The listener property below is initialised while the adapter is constructed, before
     * RecyclerView can call this, so it is already set here even though it is declared later.
     */
    private fun createPhotoViewHolder(parent: ViewGroup) =
        PhotoVH.create(
            type,
            parent,
            glide,
            resizer,
            onPhotoClickListener
        )

    // The clicked photo is stored in the view's tag
    private val onPhotoClickListener =
        View.OnClickListener { view ->
            val photo = view.tag as Photo
            onPhotoClick(photo)
        }
}
