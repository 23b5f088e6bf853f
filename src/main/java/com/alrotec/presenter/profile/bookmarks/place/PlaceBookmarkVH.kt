/*
 * Binds one bookmarked place into a short place row. The image is loaded through Glide from a
 * resized URL, and the text fields are formatted for the device's default locale. The place is
 * also stored as the tag of both the row and its overflow icon. The adapter's two shared click
 * listeners read that tag back to learn which place was tapped, so bindTo must run before those
 * listeners fire.
 */
package com.alrotec.presenter.profile.bookmarks.place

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
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.displayOpenNowLabel
import com.alrotec.presenter.places.displayPriceLevel
import com.alrotec.presenter.places.displaySubcategoryName
import com.alrotec.presenter.places.mainName
import com.alrotec.presenter.places.secondaryName
import com.alrotec.presenter.places.shortRating
import java.util.Locale

class PlaceBookmarkVH(
    private val binding: ItemPlaceShortBinding,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onClickListener: View.OnClickListener,
    private val onMenuClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind, including for recycled holders. Each view is assigned again so that no
     * value lingers from a previous place.
     */
    fun bindTo(place: Place) {
        // The placeholder shows while the request is pending, and the cross-fade animates the swap
        // to the loaded image.
        glide.load(resizer.getUrlForListNormal(place.image))
            .placeholder(R.drawable.bg_place_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.placeView.placeImageIv)

        val locale = Locale.getDefault()
        binding.placeView.placeNameMain.text = place.mainName(locale)
        binding.placeView.placeNameSecondary.text = place.secondaryName(locale)
        binding.placeView.placeSubcategory.text = place.displaySubcategoryName(locale)
        binding.placeView.placeDistrict.run {
            // isInvisible keeps the view's space in the layout, so rows line up whether or not a
            // district exists. Both null and empty strings hide it.
            isInvisible = place.addressDistrict.isNullOrEmpty()
            text = place.addressDistrict
        }
        binding.placeView.placeRating.run {
            // A place with zero ratings has its rating view set to gone, not just hidden.
            isVisible = place.ratingCount > 0
            text = place.shortRating()
        }
        // When workingWeek is null, the status text becomes null, which clears any label left on a
        // recycled row.
        binding.placeView.placeStatus.text = place.workingWeek?.displayOpenNowLabel(
            itemView.context,
            R.string.place_list_status_open_label,
            R.string.place_list_status_closed_label,
        )
        binding.placeView.placePriceRate.text = place.priceLevel.displayPriceLevel(
            itemView.context,
            android.R.color.black,
            R.color.placeholder_background_60_alpha,
        )

        itemView.tag = place
        itemView.setOnClickListener(onClickListener)
        binding.placeView.overflowIv.tag = place
        binding.placeView.overflowIv.setOnClickListener(onMenuClickListener)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            onClickListener: View.OnClickListener,
            onMenuClickListener: View.OnClickListener,
        ): PlaceBookmarkVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPlaceShortBinding.inflate(layoutInflater, parent, false)
            return PlaceBookmarkVH(
                binding,
                glide,
                resizer,
                onClickListener,
                onMenuClickListener,
            )
        }
    }
}
