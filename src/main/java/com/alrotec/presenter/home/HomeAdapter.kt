/*
 * Feeds a paged home screen list made of an events header followed by discovery items, each of
 * which is either an article or a curated list with its own view type and view holder. Clicks go
 * through shared listeners that read the clicked item back from the view's tag. Calls aimed at the
 * header, such as restoring state and setting events, run at once if the header holder exists.
 * Otherwise they are queued and replayed in order when onCreateHeaderViewHolder builds it. Saving
 * header state is skipped rather than queued.
 */
package com.alrotec.presenter.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.discovery.model.DiscoveryArticle
import com.alrotec.domain.discovery.model.DiscoveryCL
import com.alrotec.domain.discovery.model.DiscoveryItem
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.home.discovery.DiscoveryArticleVH
import com.alrotec.presenter.home.discovery.DiscoveryCListVH
import com.alrotec.presenter.home.discovery.DiscoveryDiffCallback
import com.alrotec.presenter.home.events.HomeEventsVH

class HomeAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val fullWidth: Int,
    private val onCListClick: (DiscoveryCL, Int) -> Unit,
    private val onArticleClick: (DiscoveryArticle) -> Unit,
    private val onEventClick: (EventSmall) -> Unit,
    private val onShowAllEventsClick: () -> Unit,
    retryCallback: () -> Unit,
) : PagingAdapter<DiscoveryItem>(retryCallback, DiscoveryDiffCallback, true) {
    // The clicked view's tag holds the curated list paired with its position
    @Suppress("UNCHECKED_CAST")
    private val onCListClickListener = SafeClickListener {
        // Only the Pair itself is checked by this cast, so a pair holding other types fails with
        // ClassCastException at the call below.
        val tag = it.tag as Pair<DiscoveryCL, Int>
        onCListClick(tag.first, tag.second)
    }
    private val onArticleClickListener = SafeClickListener {
        // Every article holder shares this one listener, so each clicked article view must carry
        // its DiscoveryArticle as its tag.
        onArticleClick(it.tag as DiscoveryArticle)
    }
    private lateinit var headerVH: HomeEventsVH

    // Calls deferred until the header view holder has been created
    private val actionOnHeader = mutableListOf<() -> Unit>()
    override fun getPageItemViewType(position: Int): Int {
        // Any other DiscoveryItem subtype throws here, so a new subtype needs a branch both here
        // and in onCreatePageItemViewHolder.
        return when (getItem(position)) {
            is DiscoveryArticle -> R.id.item_type_discovery_article
            is DiscoveryCL -> R.id.item_type_discovery_curated_list
            else -> throw IllegalStateException("unsupported discovery item type")
        }
    }

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemSafe(position)
        // The holder type follows the view type chosen for this position, so each cast matches its
        // item; holders of any other type are left unbound.
        when (holder) {
            is DiscoveryArticleVH -> holder.bindTo(item as DiscoveryArticle)
            is DiscoveryCListVH -> holder.bindTo(
                cList = item as DiscoveryCL,
                position = position,
            )
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        headerVH = HomeEventsVH.create(
            parent = parent,
            glide = glide,
            resizer = resizer,
            dateTimeFormatter = dateTimeFormatter,
            onEventClick = onEventClick,
            onShowAllEventsClick = onShowAllEventsClick,
        )
        // Queued actions replay in the order they were added, and each now finds headerVH
        // initialized, so it applies directly instead of queueing again.
        actionOnHeader.forEach { it.invoke() }
        actionOnHeader.clear()
        return headerVH
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.id.item_type_discovery_article -> DiscoveryArticleVH.create(
                parent = parent,
                glide = glide,
                resizer = resizer,
                onClickListener = onArticleClickListener,
            )
            R.id.item_type_discovery_curated_list -> DiscoveryCListVH.create(
                parent = parent,
                glide = glide,
                resizer = resizer,
                fullWidth = fullWidth,
                onClickListener = onCListClickListener,
            )
            else -> throw IllegalStateException("unsupported discovery item type")
        }
    }

    fun restoreHeaderState(bundle: Bundle) {
        if (::headerVH.isInitialized) {
            headerVH.onRestoreViewState(bundle)
        } else {
            // Each call made before the header exists adds its own entry, so restore and setEvents
            // calls are replayed in their original order.
            actionOnHeader += { restoreHeaderState(bundle) }
        }
    }

    fun saveHeaderState(bundle: Bundle) {
        if (::headerVH.isInitialized) {
            // Without a header there is nothing to save, so the bundle is left unchanged.
            headerVH.onSaveViewState(bundle)
        }
    }

    fun setEvents(events: List<EventSmall>) {
        if (::headerVH.isInitialized) {
            headerVH.setEvents(events)
        } else {
            // If setEvents is called twice before the header exists, both lists are applied in
            // turn, and the later list is applied last.
            actionOnHeader += { setEvents(events) }
        }
    }
}
