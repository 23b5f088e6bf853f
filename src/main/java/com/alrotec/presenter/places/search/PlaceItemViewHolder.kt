/*
 * Binds one Place into a RecyclerView row built from ItemPlaceBinding: the companion create
 * inflates the row, then bindTo fills image, accelerator badge, names, category, district, rating,
 * open status, distance and price, and wires the click. Glide loads the resized list image with a
 * placeholder, and the Locale read once per bind drives every localized name. The two bullet views
 * depend on the open-status label computed earlier in bindTo, so that label must exist before
 * their visibility is set. bindDistance is public and only rewrites the distance text.
 */
package com.alrotec.presenter.places.search

import timber.log.Timber
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemPlaceBinding
import com.alrotec.domain.event.model.name
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.getCategoryIconResId
import com.alrotec.presenter.places.displayOpenNowLabel
import com.alrotec.presenter.places.displayPriceLevel
import com.alrotec.presenter.places.displaySubcategoryName
import com.alrotec.presenter.places.mainName
import com.alrotec.presenter.places.secondaryName
import com.alrotec.presenter.places.shortRating
import java.util.Locale

class PlaceItemViewHolder(
    private val binding: ItemPlaceBinding,
    private val glide: RequestManager,
    private val distanceFormatter: DistanceFormatter,
    private val resizer: ImageResizer,
    private val onClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Builds a holder whose row is inflated against parent; when width is given it overrides
         * the layout width from XML, otherwise the XML value stays.
         */
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            distanceFormatter: DistanceFormatter,
            resizer: ImageResizer,
            onClickListener: View.OnClickListener,
            width: Int? = null
        ): PlaceItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the root layout params, so layoutParams is non-null below.
            val binding = ItemPlaceBinding.inflate(inflater, parent, false)
            if (width != null) {
                binding.root.layoutParams.width = width
            }
            return PlaceItemViewHolder(
                binding,
                glide,
                distanceFormatter,
                resizer,
                onClickListener
            )
        }
    }

    fun bindTo(place: Place?) {
        if (place == null) Timber.d("place is null")
        // A null place only logs, and nothing is rebound, so a recycled row keeps whatever it
        // showed before.
        place?.run {
            glide.load(resizer.getUrlForListNormal(image))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.bg_place_placeholder)
                .into(binding.placeImage)

            val currentLocale = Locale.getDefault()
            with(binding.tvAcceleratorName) {
                isVisible = place.accelerator != null
                val accelerator = place.accelerator
                if (accelerator != null) {
                    // Color.parseColor throws IllegalArgumentException if accelerator.color is not
                    // a colour string it can parse.
                    setTextColor(Color.parseColor(accelerator.color))
                    text = accelerator.name()
                    // getDrawable may return null; apply is then skipped and null is passed on,
                    // leaving no start drawable.
                    ContextCompat.getDrawable(context, R.drawable.ic_accelerator)?.apply {
                        // mutate gives this drawable its own state, so the tint does not spread to
                        // other users of the same resource.
                        mutate()
                        setTint(Color.parseColor(accelerator.color))
                    }.also {
                        binding.tvAcceleratorName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            it,
                            null,
                            null,
                            null
                        )
                    }
                }
            }

            binding.tvPlaceItemTitlePrimary.text = place.mainName(currentLocale)
            binding.tvPlaceItemTitleSecondary.text = place.secondaryName(currentLocale)
            binding.tvPlaceItemCategory.text = place.displaySubcategoryName(currentLocale)
            binding.tvPlaceItemCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(
                place.getCategoryIconResId(),
                0,
                0,
                0
            )
            // INVISIBLE rather than GONE keeps the district's space in the layout when it is null
            // or empty.
            binding.placeDistrict.visibility = if (addressDistrict.isNullOrEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            binding.placeDistrict.text = place.addressDistrict

            bindRating(place)


            // With no workingWeek the label is null, the status text is cleared and both bullets
            // below are hidden.
            val openNowLabel: CharSequence? = place.workingWeek?.displayOpenNowLabel(
                binding.root.context,
                R.string.place_list_status_open_label,
                R.string.place_list_status_closed_label
            )
            binding.placeStatus.text = openNowLabel
            // Each bullet shows only when its neighbouring item exists and the status label is
            // non-empty, e.g. a price level with an empty label hides it.
            binding.ivEventBullet.isVisible =
                place.priceLevel != null && !openNowLabel.isNullOrEmpty()
            binding.ivAcceleratorBullet.isVisible =
                place.accelerator != null && !openNowLabel.isNullOrEmpty()

            bindDistance(place)

            binding.placePriceRate.isGone = place.priceLevel == null
            // The text is set even when the view is gone, so a later visible state needs no
            // rebind.
            binding.placePriceRate.text = place.priceLevel.displayPriceLevel(
                binding.root.context,
                android.R.color.black,
                R.color.placeholder_background_60_alpha
            )

            // The listener receives the root view, whose tag now carries the bound Place.
            binding.root.tag = place
            binding.root.setOnClickListener(onClickListener)
        }
    }

    private fun bindRating(place: Place) {
        // With ratingCount of 0 the rating is hidden but its text is still set.
        binding.tvPlaceRating.isVisible = place.ratingCount > 0
        binding.tvPlaceRating.text = place.shortRating()
    }

    fun bindDistance(place: Place) {
        binding.distanceToPlace.text =
            distanceFormatter.format(itemView.context, place.distanceInMeters)
    }
}
