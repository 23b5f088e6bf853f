/*
 * Shows one user's tips of a single kind in a paged RecyclerView list, with each row's content and
 * its clicks passed up to the owning screen through callbacks. At construction the callbacks are
 * wrapped in click listeners that read the tapped view's tag, and these are bundled once into a
 * ListenersHolder given to every view holder. The constructor's type picks which view holder class
 * is created. A bind with a non-empty payload refreshes only the vote part of a row, and any other
 * bind redraws the whole row.
 */
package com.alrotec.presenter.tips.person.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.article.model.ArticleForUgc
import com.alrotec.domain.event.model.EventForUgc
import com.alrotec.domain.places.places.model.PlaceForUgc
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.tips.TipDiffCallback

class PersonTipsAdapter(
    private val type: Tip.Type,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val dateTimeFormatter: DateTimeFormatter,
    private val onPlaceClick: (PlaceForUgc) -> Unit,
    private val onEventClick: (EventForUgc) -> Unit,
    private val onExperienceClick: (EventForUgc) -> Unit,
    private val onArticleClick: (ArticleForUgc) -> Unit,
    private val onUpVoteClick: (Tip) -> Unit,
    private val onDeleteClick: (Tip) -> Unit,
    private val onReportSpamClick: (Tip) -> Unit,
    private val onReportInappropriateClick: (Tip) -> Unit,
    private val onPeopleLikesClick: (Tip) -> Unit,
    retryCallback: () -> Unit,
) : PagingAdapter<Tip>(retryCallback, TipDiffCallback) {

    /**
     * Each listener casts the clicked view's tag, so a view holder must set that view's tag to an
     * object of the matching type before it can be clicked, or the cast throws.
     */
    private val onUpVoteClickListener = SafeClickListener { onUpVoteClick(it.tag as Tip) }
    private val onPlaceClickListener = SafeClickListener { onPlaceClick(it.tag as PlaceForUgc) }
    private val onEventClickListener = SafeClickListener { onEventClick(it.tag as EventForUgc) }
    private val onExperienceClickListener =
        SafeClickListener { onExperienceClick(it.tag as EventForUgc) }
    private val onArticleClickListener = SafeClickListener { onArticleClick(it.tag as ArticleForUgc) }
    private val onPeopleLikesClickListener =
        SafeClickListener { onPeopleLikesClick(it.tag as Tip) }

    // Own tips offer deletion, other users' tips offer reporting.
    private val onMenuClickListener: View.OnClickListener = View.OnClickListener { itemView ->
        val tip = itemView.tag as Tip
        // The popup is anchored to the tapped menu view, and its items come from the tip that view
        // carries as its tag.
        PopupMenu(itemView.context, itemView).apply {
            val menuRes = if (tip.isUserTips) R.menu.delete_menu else R.menu.report_menu
            menuInflater.inflate(menuRes, menu)

            setOnMenuItemClickListener {
                // The when picks one of the constructor callbacks and calls it with the tip. An
                // unknown item id returns true at once, so the click is consumed without calling
                // anything.
                when (it.itemId) {
                    R.id.menu_item_delete -> onDeleteClick
                    R.id.menu_item_report_inappropriate -> onReportInappropriateClick
                    R.id.menu_item_report_spam -> onReportSpamClick
                    else -> return@setOnMenuItemClickListener true
                }(tip)

                // Returning true reports the menu click as handled.
                true
            }
        }.show()
    }

    /**
     * A single holder is shared by all rows, so the listeners are created once per adapter rather
     * than once per bound row.
     */
    private val listenersHolder = ListenersHolder(
        onUpVoteClickListener,
        onMenuClickListener,
        onPlaceClickListener,
        onEventClickListener,
        onExperienceClickListener,
        onArticleClickListener,
        onPeopleLikesClickListener,
    )

    /**
     * Every row reports the same view type, because the row layout depends only on the adapter's
     * type.
     */
    override fun getPageItemViewType(position: Int): Int = R.id.item_type_person_tip

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonTipVH).bindTo(getItemAtPosition(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A non-empty payload only refreshes the vote state.
        if (payloads.isNotEmpty()) {
            (holder as PersonTipVH).bindVotable(getItemAtPosition(position))
        } else {
            // With no payload the two-argument overload runs, which does a full redraw of the row.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * The viewType argument is not used. EXPERIENCE and EVENT tips share PersonEventTipVH and
     * differ only in the EventViewMode passed in. The when covers every Tip.Type, so a new enum
     * value needs its own branch here.
     */
    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (type) {
        Tip.Type.PLACE -> PersonPlaceTipVH.create(
            parent,
            glide,
            resizer,
            dateTimeFormatter,
            listenersHolder,
        )
        Tip.Type.EXPERIENCE -> PersonEventTipVH.create(
            parent,
            glide,
            resizer,
            dateTimeFormatter,
            listenersHolder,
            EventViewMode.EXPERIENCE
        )
        Tip.Type.EVENT -> PersonEventTipVH.create(
            parent,
            glide,
            resizer,
            dateTimeFormatter,
            listenersHolder,
            EventViewMode.EVENT
        )
        Tip.Type.ARTICLE -> PersonArticleTipVH.create(
            parent,
            glide,
            resizer,
            dateTimeFormatter,
            listenersHolder
        )
    }

    /**
     * getItem returns null for a placeholder slot, and this method turns that into an exception
     * instead of binding an empty row.
     */
    private fun getItemAtPosition(position: Int): Tip {
        return getItem(position)
            ?: throw RuntimeException("item is null, this adapter doesn't support placeholders")
    }

    /**
     * Holds the listeners that view holders attach to their views, one for each kind of click the
     * constructor can handle.
     */
    class ListenersHolder(
        val onUpVoteClick: View.OnClickListener,
        val onMenuClickListener: View.OnClickListener,
        val onPlaceClickListener: View.OnClickListener,
        val onEventClickListener: View.OnClickListener,
        val onExperienceClickListener: View.OnClickListener,
        val onArticleClickListener: View.OnClickListener,
        val onPeopleLikesClickListener: View.OnClickListener,
    )
}
