/*
 * Shows a list of Tips through a ListAdapter that diffs with TipDiffCallback. One set of click
 * listeners is built per adapter and packed into a ViewListenersHolder that every row holder
 * shares. Each listener reads the clicked Tip, or the row position, from the view's tag and
 * forwards it to the callbacks passed to the constructor. Binds with a non-empty payload refresh
 * only the vote button; all other binds redo the whole row.
 */
package com.alrotec.presenter.tips.preview.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.tips.TipDiffCallback

class TipsPreviewAdapter(
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val resizer: ImageResizer,
    private val onUpVoteClick: (Tip) -> Unit,
    private val onDeleteClick: (Tip) -> Unit,
    private val onReportSpamClick: (Tip) -> Unit,
    private val onReportInappropriateClick: (Tip) -> Unit,
    private val onPersonViewClick: (Tip) -> Unit,
    private val onTextExpandedClick: (Int) -> Unit
) : ListAdapter<Tip, TipPreviewVH>(TipDiffCallback) {

    /**
     * The cast relies on bindTo or updateVoteInfo having put a Tip in the tag; any other tag value
     * throws ClassCastException.
     */
    private val onUpVoteClickListener = SafeClickListener { view: View ->
        val tip = view.tag as Tip
        onUpVoteClick(tip)
    }

    private val onPersonViewClickListener = SafeClickListener { view: View ->
        val tip = view.tag as Tip
        onPersonViewClick(tip)
    }

    /**
     * Receives the row position set by the holder, not a Tip.
     */
    private val onTextExpandedClickListener = SafeClickListener { view: View ->
        val index = view.tag as Int
        onTextExpandedClick(index)
    }

    /**
     * A new PopupMenu is built on each click, anchored to the tapped overflow icon.
     */
    private val onMenuClickListener = View.OnClickListener { view ->
        val tip = view.tag as Tip
        val menu = PopupMenu(view.context, view)
        // Tips that belong to the user get the delete menu, and all other tips get the report
        // menu.
        val menuRes = if (tip.isUserTips) R.menu.delete_menu else R.menu.report_menu
        menu.apply {
            menuInflater.inflate(menuRes, this.menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_delete -> onDeleteClick(tip)
                    R.id.menu_item_report_inappropriate -> onReportInappropriateClick(tip)
                    R.id.menu_item_report_spam -> onReportSpamClick(tip)
                }
                // True is returned for every item, including ids not matched above, which do
                // nothing.
                return@setOnMenuItemClickListener true
            }
            show()
        }
    }

    /**
     * This must stay below the four listener properties, because properties initialize in
     * declaration order.
     */
    private val listenersHolder =
        ViewListenersHolder(
            onUpVoteClick = onUpVoteClickListener,
            onMenuClickListener = onMenuClickListener,
            onPersonViewClickListener = onPersonViewClickListener,
            onTextExpandedClickListener = onTextExpandedClickListener
        )

    override fun onBindViewHolder(holder: TipPreviewVH, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onBindViewHolder(holder: TipPreviewVH, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload list takes this path, whatever it contains; for example, a tip
        // whose upVoteCount changes keeps its text and avatar views untouched.
        if (payloads.isNotEmpty()) {
            holder.updateVoteInfo(getItem(position))
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipPreviewVH =
        TipPreviewVH.create(parent, glide, nameFormatter, dateTimeFormatter, resizer, listenersHolder)
}
