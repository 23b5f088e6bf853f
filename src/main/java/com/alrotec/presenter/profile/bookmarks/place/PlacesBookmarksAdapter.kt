/*
 * Paging adapter for bookmarked places. It creates PlaceBookmarkVH rows and forwards taps to the
 * callbacks passed in. The two click listeners are built once and shared by every row. Each one
 * recovers its place from the tapped view's tag, which PlaceBookmarkVH.bindTo sets.
 */
package com.alrotec.presenter.profile.bookmarks.place

import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.PlaceDiffCallback

class PlacesBookmarksAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onItemClickListener: (Place) -> Unit = {},
    private val onDeleteClickListener: (Place) -> Unit = {},
    retryCallback: () -> Unit,
) : PagingAdapter<Place>(retryCallback, PlaceDiffCallback) {

    private val onClickListener = View.OnClickListener { view ->
        val place = view.tag as Place
        onItemClickListener(place)
    }

    // Opens a popup anchored to the overflow icon. Only the delete item calls
    // onDeleteClickListener, yet every item click returns true and so is marked as handled.
    private val onMenuClickListener = View.OnClickListener { view ->
        val place = view.tag as Place
        val popupMenu = PopupMenu(view.context, view)
        val menuInflater: MenuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.user_bookmarks_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_delete) {
                onDeleteClickListener(place)
            }
            true
        }
        popupMenu.show()
    }

    // Every page item uses this single view type, so onCreatePageItemViewHolder does not look at
    // viewType.
    override fun getPageItemViewType(position: Int) = R.id.item_type_place

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceBookmarkVH).bindTo(getItemSafe(position))
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): PlaceBookmarkVH {
        return PlaceBookmarkVH.create(
            parent,
            glide,
            resizer,
            onClickListener,
            onMenuClickListener,
        )
    }
}
