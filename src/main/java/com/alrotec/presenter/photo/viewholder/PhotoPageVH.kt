/*
 * Binds one full-screen page of a photo viewer. bindTo turns the photo's image into a full-screen
 * URL through ImageResizer, shows the progress indicator and starts a Glide cross-fade load into
 * the photo view. The ready hook hides the indicator, and the error hook calls onImageLoadError.
 */
package com.alrotec.presenter.photo.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.databinding.ItemPhotoViewerPageBinding
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.extension.onError
import com.alrotec.presenter.general.extension.onReady
import com.alrotec.presenter.general.photo.ImageResizer
import com.bumptech.glide.request.target.DrawableImageViewTarget

class PhotoPageVH(
    private val binding: ItemPhotoViewerPageBinding,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onImageLoadError: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(photo: Photo) {
        val urlForAllScreenView = resizer.getUrlForAllScreenView(photo.image)
        binding.photosGalleryProgress.visibility = View.VISIBLE
        // Zeroes the recycled photo view's bounds before the new request starts; the next layout
        // pass sizes it again.
        binding.photoView.layout(0, 0, 0, 0)
        // The Target returned by into is not kept, so the unused-result lint check is silenced.
        @Suppress("CheckResult")
        glide
            .load(urlForAllScreenView)
            .onReady { binding.photosGalleryProgress.visibility = View.GONE }
            .onError { onImageLoadError.invoke() }
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(
                DrawableImageViewTarget(binding.photoView)
            )
    }

    companion object {
        fun create(
            parentView: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            onImageLoadError: () -> Unit
        ): PhotoPageVH {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val binding = ItemPhotoViewerPageBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
            return PhotoPageVH(binding, glide, resizer, onImageLoadError)
        }
    }
}
