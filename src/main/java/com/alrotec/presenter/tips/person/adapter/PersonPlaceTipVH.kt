/*
 * Shows a person's tip about a place. The base PersonTipVH fills the tip text, votes and date,
 * with no overflow menu passed for this layout. This holder fills the nested placeOption block
 * with the image, names, subcategory, district, price level, open status and rating. Place text
 * comes from the locale-aware extensions and the places display helpers. The block's container
 * gets the place as its tag, together with the shared place click listener.
 */
package com.alrotec.presenter.tips.person.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemPersonPlaceTipBinding
import com.alrotec.domain.places.places.model.PlaceForUgc
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.displayOpenNowLabel
import com.alrotec.presenter.places.displayPriceLevel

class PersonPlaceTipVH(
    private val binding: ItemPersonPlaceTipBinding,
    glide: RequestManager,
    resizer: ImageResizer,
    dateTimeFormatter: DateTimeFormatter,
    listeners: PersonTipsAdapter.ListenersHolder
) : PersonTipVH(binding, glide, resizer, dateTimeFormatter, listeners) {

    /**
     * Every view, including its visibility, is set on each bind, so a recycled row keeps no text
     * or hidden state from the place it showed before.
     */
    private fun bindPlace(ugc: PlaceForUgc) {
        binding.placeOption.apply {
            glide.load(resizer.getUrlForListNormal(ugc.imageUrl))
                .placeholder(R.drawable.bg_place_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(placeImageIv)
            placeNameMain.text = ugc.mainName()
            placeNameSecondary.text = ugc.secondaryName()
            placeSubcategory.text = ugc.subcategoryName()
            // Null and empty districts are treated alike. INVISIBLE, unlike GONE, keeps the
            // district's space in the layout.
            placeDistrict.visibility = when (ugc.addressDistrict.isNullOrEmpty()) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }
            // The text is set even when hidden, so a null district also clears the text left by a
            // previous row.
            placeDistrict.text = ugc.addressDistrict
            placePriceRate.text = ugc.priceLevel.displayPriceLevel(
                itemView.context,
                android.R.color.black,
                R.color.placeholder_background_60_alpha
            )
            // The open or closed label is worked out from workingWeek by the helper, which is
            // given this list's own open and closed strings.
            placeStatus.text = ugc.workingWeek.displayOpenNowLabel(
                itemView.context,
                R.string.place_list_status_open_label,
                R.string.place_list_status_closed_label
            )
            placeRating.visibility = when {
                // GONE for a count of zero or below, so an unrated place shows no average at all.
                ugc.ratingCount <= 0 -> View.GONE
                else -> View.VISIBLE
            }
            // The text is still written when the view is hidden, which keeps recycled rows
            // consistent.
            placeRating.text = ugc.shortRating()
            personPlaceContainer.apply {
                tag = ugc
                setOnClickListener(listeners.onPlaceClickListener)
            }
        }
    }

    override fun bindTo(tip: Tip) {
        super.bindTo(tip)
        bindPlace(tip.placeSafe)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            dateTimeFormatter: DateTimeFormatter,
            listeners: PersonTipsAdapter.ListenersHolder
        ): PersonPlaceTipVH {
            val binding = ItemPersonPlaceTipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PersonPlaceTipVH(binding, glide, resizer, dateTimeFormatter, listeners)
        }
    }
}
