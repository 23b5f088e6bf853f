/*
 * Binds one CuratedList to a row: titles, accelerator, counter and an image loaded through Glide.
 * The item from the latest bind is stored so that the single click listener, set up once in init,
 * always reports the row's current item. The image request waits until after layout, so the
 * resizer sees real view dimensions.
 */
package com.alrotec.presenter.lists.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemCuratedListBinding
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.presenter.curatedlist.displayName
import com.alrotec.presenter.curatedlist.displaySecondaryName
import com.alrotec.presenter.general.photo.ImageResizer
import java.util.Locale

class CuratedListVH(
  val view: View,
  private val glide: RequestManager,
  private val resizer: ImageResizer,
  private val onArticleClickListener: (CuratedList) -> Unit,
) : RecyclerView.ViewHolder(view) {
  /**
   * Clicking before the first bind would read this before it is set and throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var item: CuratedList
  private val binding = ItemCuratedListBinding.bind(view)
  private fun onItemClicked(view: View) {
    onArticleClickListener.invoke(item)
  }

  init {
    binding.root.setOnClickListener {
      onItemClicked(it)
    }
  }

  /**
   * The URL depends on the ImageView passed to the resizer. The no-transition option makes the
   * image appear without an animation when a recycled row is rebound.
   */
  private fun loadImage(item: CuratedList) {
    glide
      .load(resizer.getUrlForView(item.image, binding.ivItemListImage))
      .transition(GenericTransitionOptions.withNoTransition())
      .into(binding.ivItemListImage)
  }

  fun bind(item: CuratedList) {
    this.item = item
    binding.apply {
      acceleratorView.setupAccelerator(item.accelerator)
      // The default locale is read on each bind, so a locale change shows up the next time a row
      // is bound.
      tvItemListPrimaryTitle.text = item.displayName(Locale.getDefault())
      tvItemListSecondaryTitle.text = item.displaySecondaryName(Locale.getDefault())
      // Wait for layout so the resizer can use the view's size
      ivItemListImage.post {
        loadImage(item)
      }
      // The count is passed twice: once to pick the plural form and once as the format argument. A
      // count of 1 selects the "one" form, and 5 selects the "other" form in English.
      val quantity = item.itemsCount
      binding.tvItemListCounter.text = itemView.context.resources.getQuantityString(
        R.plurals.curated_list_items_count,
        quantity,
        quantity,
      )
    }
  }
}
