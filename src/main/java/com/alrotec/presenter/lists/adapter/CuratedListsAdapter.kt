/*
 * Adapts paged CuratedList data for a RecyclerView on top of PagingAdapter. PagingAdapter calls
 * the page-item hooks for list rows and the next-page hooks for the footer. Page rows use
 * CuratedListVH, which receives the adapter's Glide manager, resizer and click callback. The
 * footer uses ListNextPageVH, which receives the retry callback.
 */
package com.alrotec.presenter.lists.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemCuratedListBinding
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class CuratedListsAdapter(
  private val glide: RequestManager,
  private val resizer: ImageResizer,
  private val onItemClick: (CuratedList) -> Unit,
  retryCallback: () -> Unit = {},
) : PagingAdapter<CuratedList>(
  retryCallback,
  CuratedList.CuratedListDiffCallback,
) {
  // Every page row returns the same view type, so all rows share one holder class.
  override fun getPageItemViewType(position: Int): Int = R.id.item_type_event
  override fun onBindNextPageInfoViewHolder(state: ResourceState?, holder: RecyclerView.ViewHolder) {
    (holder as ListNextPageVH).bindTo(state, retryCallback)
  }

  override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItemSafe(position)
    (holder as CuratedListVH).bind(item)
  }

  // Any non-empty payload skips binding altogether, and the row keeps its current content. Only an
  // empty payload list falls through to the full two-argument bind.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isNotEmpty()) return
    onBindViewHolder(holder, position)
  }

  override fun onCreateNextPageInfoViewHolder(parent: ViewGroup): ListNextPageVH =
    ListNextPageVH.create(parent)

  override fun onCreatePageItemViewHolder(parent: ViewGroup, position: Int): CuratedListVH {
    // The view is inflated with attachToRoot set to false. The RecyclerView attaches it to the
    // parent later.
    val rootView = ItemCuratedListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root.rootView
    return CuratedListVH(rootView, glide, resizer, onItemClick)
  }
}
