/*
 * Binds thumbnail cells of a photo list. create picks one of two item layouts by Type and inflates
 * it. bindPhoto loads a list-sized URL from ImageResizer into the cell's ImageView with Glide,
 * stores the Photo as the view's tag and attaches the shared click listener.
 */
package com.alrotec.presenter.photo.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.photo.ImageResizer

class PhotoVH(
    private val view: View,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onPhotoClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(view) {
    fun bindPhoto(photo: Photo) {
        val urlForListNormal = resizer.getUrlForListNormal(photo.image)
        glide.load(urlForListNormal).transition(DrawableTransitionOptions.withCrossFade()).into(view.findViewById<ImageView>(R.id.photo_iv))
        view.apply {
            // The tag lets the one listener shared by all cells tell which Photo was clicked.
            tag = photo
            setOnClickListener(onPhotoClickListener)
        }
    }

    enum class Type { FIX_SIZED, GRID_ADAPTIVE }

    companion object {
        fun create(
            type: Type,
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            onPhotoClickListener: View.OnClickListener
        ): PhotoVH {
            // FIX_SIZED and GRID_ADAPTIVE each map to their own layout, and bindPhoto looks up
            // photo_iv in whichever one is chosen.
            val itemResId = when (type) {
                Type.FIX_SIZED -> R.layout.item_photo_fixed_size
                Type.GRID_ADAPTIVE -> R.layout.item_photo_grid_adaptive
            }
            val itemView = LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
            return PhotoVH(itemView, glide, resizer, onPhotoClickListener)
        }
    }
}
