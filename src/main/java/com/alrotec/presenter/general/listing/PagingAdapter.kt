/*
 * Lays rows out as an optional header at position 0, then the paged items, then an optional
 * trailing row showing the load state of the next page. getItemViewType picks the view type from
 * the position, and the create and bind methods dispatch on that type to either the header hooks,
 * the next-page hooks or the abstract page-item hooks. The trailing row appears only after the
 * owner calls setNextPageState with a state that is not Success. That method also sends the
 * matching insert, remove or change notification.
 */
package com.alrotec.presenter.general.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.general.list.NextPageStateItemViewHolder

abstract class PagingAdapter<Model : Any>(
    val retryCallback: () -> Unit,
    diffCallback: DiffUtil.ItemCallback<Model>,
    val hasHeader: Boolean = false
) : PagedListAdapterWithOffset<Model, RecyclerView.ViewHolder>(diffCallback, if (hasHeader) 1 else 0) {
    /**
     * Header plus page items, which is the position just after the last page item. It does not
     * depend on nextPageState, so it is the same index before and after a state change.
     */
    private val nextPageInfoIndex: Int
        get() = super.getItemCount()
    private var nextPageState: ResourceState? = null
    /**
     * A null state, meaning none has been set yet, means no trailing row. Any state other than
     * Success shows the row.
     */
    private val hasNextPageInfoRow: Boolean
        get() = nextPageState?.let { it !is ResourceState.Success } ?: false

    /**
     * Called if hasHeader in the constructor is true - override to create your own header.
     */
    open fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        throw RuntimeException("you should implement onHeaderViewHolderCreated if hasHeader is true")
    }

    /**
     * Called if hasHeader in the constructor is true - override to bind your own header.
     */
    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {}

    abstract fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    open fun onCreateNextPageInfoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NextPageStateItemViewHolder.create(parent, retryCallback)
    }

    abstract fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    open fun onBindNextPageInfoViewHolder(state: ResourceState?, holder: RecyclerView.ViewHolder) {
        (holder as NextPageStateItemViewHolder).bindTo(state)
    }

    /**
     * Return value can't be [R.id.item_type_header] if hasHeader is false or
     * [R.id.item_type_next_page_info]
     */
    abstract fun getPageItemViewType(position: Int): Int

    /**
     * getItem returns null for an empty list or a placeholder, so this turns that case into an
     * exception instead.
     */
    fun getItemSafe(position: Int): Model = getItem(position)
        ?: throw RuntimeException("item is null, this adapter doesn't support placeholders")

    override fun getItemViewType(position: Int): Int = when {
        // The header is checked first, so with a header, position 0 never reaches
        // getPageItemViewType.
        hasHeader && position == 0 -> R.id.item_type_header
        // itemCount already includes the trailing row, so its position is the last one.
        hasNextPageInfoRow && position == itemCount - 1 -> R.id.item_type_next_page_info
        else -> getPageItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.id.item_type_header -> onCreateHeaderViewHolder(parent)
        R.id.item_type_next_page_info -> onCreateNextPageInfoViewHolder(parent)
        else -> onCreatePageItemViewHolder(parent, viewType)
    }

    /**
     * The type is derived again from the position, so binding follows the same layout rules as
     * creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (getItemViewType(position)) {
        R.id.item_type_header -> onBindHeaderViewHolder(holder)
        R.id.item_type_next_page_info -> onBindNextPageInfoViewHolder(nextPageState, holder)
        else -> onBindPageItemViewHolder(holder, position)
    }

    /**
     * For example, with a header, 10 items and a Loading state, the count is 1 + 10 + 1 = 12.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasNextPageInfoRow) 1 else 0

    /**
     * Rebinds the header row at position 0.
     */
    fun notifyHeaderChanged() {
        notifyItemChanged(0)
    }

    fun setNextPageState(newState: ResourceState) {
        val previousState = nextPageState
        // Row visibility is compared before and after the update. For example, null to Loading
        // inserts the row, Loading to Success removes it, and Loading to Error rebinds it. A state
        // equal to the previous one sends no notification.
        val hadPreviousState = hasNextPageInfoRow
        nextPageState = newState
        val hasNewState = hasNextPageInfoRow
        if (hadPreviousState != hasNewState) {
            if (hadPreviousState) notifyItemRemoved(nextPageInfoIndex)
            else notifyItemInserted(nextPageInfoIndex)
        } else if (hasNewState && previousState != newState) {
            notifyItemChanged(nextPageInfoIndex)
        }
    }
}
