/*
 * Binds a curated list into a full-width discovery row. bindTo first picks an alternating
 * background filter from the position. It then loads an image sized to the full width and the
 * fixed row height, sets the localized name and a pluralized item count, and tags the row with the
 * list plus the chosen filter for the shared click listener. The filterResource field carries the
 * filter from setBackgroundFilter into the tag, so that call must run before the tag is built.
 */
package com.alrotec.presenter.home.discovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemDiscoveryCListBinding
import com.alrotec.domain.discovery.model.DiscoveryCL
import com.alrotec.presenter.general.photo.ImageResizer

class DiscoveryCListVH(
    private val binding: ItemDiscoveryCListBinding,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val fullWidth: Int,
    private val onClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder; together with fullWidth it sets the image size requested from the
     * resizer.
     */
    private val itemHeight: Int = binding.root.context.resources.getDimensionPixelSize(R.dimen.discovery_list_item_height)
    private var filterResource: Int = 0

    fun bindTo(cList: DiscoveryCL, position: Int) {
        setBackgroundFilter(position)
        glide.load(resizer.getUrlForSize(cList.image, fullWidth, itemHeight))
            .transition(DrawableTransitionOptions.withCrossFade())
            .dontTransform()
            .into(binding.discoveryCListIv)
        binding.discoveryCListNameTv.text = cList.mainName()

        val itemCount = cList.itemCount
        // itemCount is passed twice, once to pick the plural form and once as the format argument,
        // so 1 selects the singular string and fills in 1.
        binding.discoveryCListCountTv.text = itemView.context.resources
            .getQuantityString(R.plurals.curated_list_items_count, itemCount, itemCount)

        // The tag carries the list together with the filter drawable used for its background
        itemView.tag = Pair(cList, filterResource)
        itemView.setOnClickListener(onClickListener)
    }

    private fun setBackgroundFilter(position: Int) {
        // Even positions get filter 2 and odd positions get filter 3, so positions 0 and 2 share a
        // drawable and position 1 gets the other.
        val filterResource = if (position % 2 == 0) {
            R.drawable.background_filter_2
        } else {
            R.drawable.background_filter_3
        }
        binding.discoveryCListFilter.setImageResource(filterResource)
        this.filterResource = filterResource
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            fullWidth: Int,
            onClickListener: View.OnClickListener
        ): DiscoveryCListVH {
            val binding = ItemDiscoveryCListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return DiscoveryCListVH(binding, glide, resizer, fullWidth, onClickListener)
        }
    }
}
