/*
 * Feeds a paged viewer that shows one photo per page. Page items become PhotoPageVH holders, which
 * report image load failures through onImageLoadError. The next-page state hooks are overridden so
 * that slot is drawn by PagerNextPageStateVH, which gets the base class's retry callback and is
 * bound to the current ResourceState, possibly null.
 */
package com.alrotec.presenter.photo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.photo.PhotoSimpleDiffCallback
import com.alrotec.presenter.photo.viewholder.PagerNextPageStateVH
import com.alrotec.presenter.photo.viewholder.PhotoPageVH

class PhotosPagerAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onImageLoadError: () -> Unit,
    onRetryClick: () -> Unit
) : PagingAdapter<Photo>(onRetryClick, PhotoSimpleDiffCallback) {

    override fun onBindNextPageInfoViewHolder(state: ResourceState?, holder: RecyclerView.ViewHolder) =
        (holder as PagerNextPageStateVH).bindTo(state)

    override fun onCreateNextPageInfoViewHolder(parent: ViewGroup) =
        PagerNextPageStateVH.create(parent, retryCallback)

    override fun getPageItemViewType(position: Int) =
        R.id.item_type_person_photo

    override fun onCreatePageItemViewHolder(parent: ViewGroup, position: Int) =
        PhotoPageVH.create(
            parent, glide, resizer,
            onImageLoadError
        )

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoPageVH).bindTo(getItemSafe(position))
    }

    /**
     * Unlike the getItemSafe path used for binding, the non-null assertion throws
     * NullPointerException when getItem returns null for that position.
     */
    fun getItemByPos(position: Int) =
        getItem(position)!!
}
