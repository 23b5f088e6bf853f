/*
 * Builds and fills one list row for a check-in, showing the visited place's photo, names,
 * category, district, price level, open status and rating in the short place layout. The adapter
 * creates holders through create and calls bindTo for each position. Clicks go to one shared
 * listener, which reads the check-in back from the row's tag.
 */
package com.alrotec.presenter.profile.checkins.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemPlaceShortBinding
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.displayOpenNowLabel
import com.alrotec.presenter.places.displayPriceLevel
import com.alrotec.presenter.tips.person.adapter.mainName
import com.alrotec.presenter.tips.person.adapter.secondaryName
import com.alrotec.presenter.tips.person.adapter.shortRating
import com.alrotec.presenter.tips.person.adapter.subcategoryName

class CheckInVH(private val binding: ItemPlaceShortBinding,
                private val glide: RequestManager,
                private val resizer: ImageResizer,
                private val onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(checkin: CheckIn) {
        val place = checkin.place

        // The photo URL passes through the resizer for the normal list size. The placeholder shows
        // until Glide finishes loading, and then the image cross-fades in.
        glide.load(resizer.getUrlForListNormal(place.imageUrl))
                .placeholder(R.drawable.bg_place_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.placeView.placeImageIv)

        binding.placeView.apply {
            placeNameMain.text = place.mainName()
            placeNameSecondary.text = place.secondaryName()
            placeSubcategory.text = place.subcategoryName()
            // isInvisible keeps the district's space in the layout when the district is null or
            // empty, so the other fields don't shift.
            placeDistrict.isInvisible = place.addressDistrict.isNullOrEmpty()
            placeDistrict.text = place.addressDistrict
            placePriceRate.text = place.priceLevel
                    .displayPriceLevel(itemView.context, android.R.color.black, R.color.placeholder_background_60_alpha)
            placeStatus.text = place.workingWeek.displayOpenNowLabel(itemView.context,
                    R.string.place_list_status_open_label,
                    R.string.place_list_status_closed_label)
            // The rating is hidden when the place has no ratings; for example, a ratingCount of 0
            // hides it even though its text is still set below.
            placeRating.isVisible = place.ratingCount > 0
            placeRating.text = place.shortRating()
        }

        // The tag must hold this check-in because the adapter's click listener casts the clicked
        // view's tag back to CheckIn.
        itemView.tag = checkin
        itemView.setOnClickListener(onClickListener)

        // Check-in rows offer no overflow menu
        binding.placeView.overflowIv.visibility = View.GONE
    }

    companion object {
        fun create(parent: ViewGroup,
                   glide: RequestManager,
                   resizer: ImageResizer,
                   onClickListener: View.OnClickListener): CheckInVH {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            val binding = ItemPlaceShortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckInVH(binding, glide, resizer, onClickListener)
        }
    }
}
