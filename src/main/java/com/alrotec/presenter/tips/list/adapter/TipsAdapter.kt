package com.alrotec.presenter.tips.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.tips.TipDiffCallback

/**
 * Paged list of the tips of one place, event, experience or article, with a next-page footer.
 */
class TipsAdapter(
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val resizer: ImageResizer,
    private val onUpVoteClick: (Tip) -> Unit,
    private val onDeleteClick: (Tip) -> Unit,
    private val onReportSpamClick: (Tip) -> Unit,
    private val onReportInappropriateClick: (Tip) -> Unit,
    private val onPersonClick: (Tip) -> Unit,
    private val onPeopleLikesClick: (Tip) -> Unit,
    retryCallback: () -> Unit
) : PagingAdapter<Tip>(retryCallback, TipDiffCallback) {

    /**
     * Shared by all rows; each reads its Tip from the clicked view's tag, set by TipVH.
     */
    private val onUpVoteClickListener = SafeClickListener { onUpVoteClick(it.tag as Tip) }
    private val onPersonViewClickListener = SafeClickListener { onPersonClick(it.tag as Tip) }
    private val onPeopleLikesClickListener = SafeClickListener { onPeopleLikesClick(it.tag as Tip) }

    // Own tips offer deletion, other users' tips offer reporting.
    private val onMenuClickListener = View.OnClickListener { view ->
        val tip = view.tag as Tip
        PopupMenu(view.context, view).apply {
            val menuRes = if (tip.isUserTips) R.menu.delete_menu else R.menu.report_menu
            menuInflater.inflate(menuRes, menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_delete -> onDeleteClick(tip)
                    R.id.menu_item_report_inappropriate -> onReportInappropriateClick(tip)
                    R.id.menu_item_report_spam -> onReportSpamClick(tip)
                }
                true
            }
        }.show()
    }

    /**
     * Declared after the listeners, because property initializers run in order.
     */
    private val listenersHolder = ViewListenersHolder(
        onUpVoteClick = onUpVoteClickListener,
        onMenuClickListener = onMenuClickListener,
        onPersonViewClickListener = onPersonViewClickListener,
        onPeopleLikesClickListener = onPeopleLikesClickListener
    )

    // All rows are tips; their layout id serves as the view type.
    override fun getPageItemViewType(position: Int): Int = R.layout.item_tip

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TipVH.create(parent, glide, nameFormatter, dateTimeFormatter, resizer, listenersHolder)

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TipVH).bindTo(getItemSafe(position))
    }

    /**
     * A non-empty payload (a vote change, see TipDiffCallback) refreshes only the vote views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is TipVH) {
            holder.bindVoteInfo(getItemSafe(position))
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
