/*
 * Binds one category tile whose size, image URL and tint depend on its adapter position: position
 * 0 is a full-width tile, positions 1 and 2 are tall half-width tiles, and later positions are
 * short half-width tiles. The pixel heights are read once from dimension resources when the holder
 * is built. The image URL is sized to the tile through ImageResizer before Glide loads it. The
 * category with id -1 shows a bundled drawable and an empty place count instead.
 */
package com.alrotec.presenter.places.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemCategoryBinding
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.categories.model.displayName
import java.util.Locale

class CategoryViewHolder(
    private val binding: ItemCategoryBinding,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val fullWidth: Int,
    private val onClickListener: View.OnClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    private val smallHeight: Int
    private val largeHeight: Int

    init {
        val resources = binding.root.context.resources
        smallHeight = resources.getDimensionPixelSize(R.dimen.categories_small_height)
        largeHeight = resources.getDimensionPixelSize(R.dimen.categories_large_height)
    }

    private fun getImageHeight(position: Int) = when (getType(position)) {
        ViewType.LARGE -> largeHeight
        else -> smallHeight
    }

    /**
     * Every tile after the first takes half the width. With fullWidth 1080 that is 540 pixels, and
     * with an odd width the integer division drops one pixel.
     */
    private fun getImageWidth(position: Int) = when (getType(position)) {
        ViewType.FIRST_FULL -> fullWidth
        else -> fullWidth / 2
    }

    private fun getType(position: Int): ViewType = when (position) {
        0 -> ViewType.FIRST_FULL
        in 1..2 -> ViewType.LARGE
        else -> ViewType.SMALL
    }

    enum class ViewType {
        FIRST_FULL, LARGE, SMALL
    }

    private fun setBackgroundFilter(position: Int) {
        val filter = when (getType(position)) {
            ViewType.FIRST_FULL -> R.drawable.background_filter_1
            else -> {
                // (position - 1) / 2 groups the half-width tiles in twos. Positions 1–2 give 0
                // (filter 2), 3–4 give 1 (filter 3) and 5–6 give 2 (filter 2), so the tint
                // alternates from one row of two to the next.
                if (((position - 1) / 2) % 2 == 0)
                    R.drawable.background_filter_2
                else
                    R.drawable.background_filter_3
            }
        }
        binding.categoryItemBackgroundFilter.setImageResource(filter)
    }

    private fun setItemViewHeight(position: Int) {
        val layoutParams = itemView.layoutParams
        // Inflating against the parent in create gives itemView layout params, and this line edits
        // those params in place.
        layoutParams.height = if (getType(position) == ViewType.LARGE) largeHeight else smallHeight
    }

    fun bindTo(category: Category, position: Int) {
        setItemViewHeight(position)
        setBackgroundFilter(position)

        val image = if (category.id == IMPORTANT_NUMBERS_CATEGORY_ID) {
            IMPORTANT_NUMBERS_CATEGORY_IMAGE
        } else {
            resizer.getUrlForSize(category.image, getImageWidth(position), getImageHeight(position))
        }
        glide.load(image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .dontTransform()
            .into(binding.categoryItemBackgroundIv)

        // The tag must hold the bound Category before a click, because CategoriesAdapter reads the
        // clicked category only from it.
        itemView.tag = category
        itemView.setOnClickListener(onClickListener)

        binding.categoryItemNameTv.text = category.displayName(Locale.getDefault())
        if (category.id == IMPORTANT_NUMBERS_CATEGORY_ID) {
            binding.categoryItemPlaceCountTv.text = null
        } else {
            // getQuantityString picks the plural form from placeCount and also formats placeCount
            // into the label text.
            binding.categoryItemPlaceCountTv.text = itemView.context.resources.getQuantityString(
                R.plurals.categories_place_count_label, category.placeCount, category.placeCount
            )
        }
    }

    companion object {
        private const val IMPORTANT_NUMBERS_CATEGORY_ID = -1L

        @DrawableRes
        private val IMPORTANT_NUMBERS_CATEGORY_IMAGE = R.drawable.bg_important_numbers

        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            fullWidth: Int,
            onClickListener: View.OnClickListener
        ): CategoryViewHolder {
            val binding = ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CategoryViewHolder(binding, glide, resizer, fullWidth, onClickListener)
        }
    }
}
