/*
 * Shows a paged list of photos as grid-adaptive photo holders and forwards taps to the supplied
 * callback. The base paging adapter receives the retry callback and the id-then-image diff rules.
 * This class only supplies the page-item view type, creates the holders and binds each one to the
 * item at its position. A single listener instance goes to every holder and reads the tapped photo
 * back from the view.
 */
package com.alrotec.presenter.photo.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.photo.PhotoSimpleDiffCallback
import com.alrotec.presenter.photo.viewholder.PhotoVH

class PagedPhotosAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onPhotoClick: (Photo) -> Unit,
    retryCallback: () -> Unit
) : PagingAdapter<Photo>(retryCallback, PhotoSimpleDiffCallback) {

    // The clicked photo is stored in the view's tag
    private val onPhotoClickListener =
        View.OnClickListener { view ->
            val photo = view.tag as Photo
            onPhotoClick(photo)
        }

    override fun getPageItemViewType(position: Int) =
        R.id.item_type_person_photo

    override fun onCreatePageItemViewHolder(parent: ViewGroup, position: Int) =
        PhotoVH.create(
            PhotoVH.Type.GRID_ADAPTIVE,
            parent,
            glide,
            resizer,
            onPhotoClickListener
        )

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoVH).bindPhoto(getItemSafe(position))
    }
}
