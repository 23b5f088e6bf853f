/*
 * Adapts a paged list of orders. PagingAdapter receives the retry callback and
 * Order.OrderDiffCallback, and this class supplies the order row holder and the next-page status
 * row. Every page item gets one view type and is bound through ItemOrderViewHolder, whose details
 * button calls onItemClick.
 */
package com.alrotec.presenter.profile.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemUserOrderBinding
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.articles.adapter.ArticleNextPageVH
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.profile.order.Order

class OrdersRecyclerAdapter(
    private val onItemClick: (Order) -> Unit,
    retryCallback: () -> Unit = {}
) : PagingAdapter<Order>(retryCallback, Order.OrderDiffCallback) {

    override fun getPageItemViewType(itemPosition: Int): Int = R.id.item_type_event

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        // The cast below holds because onCreatePageItemViewHolder creates only
        // ItemOrderViewHolder.
        val item = getItemSafe(itemPosition)
        (holder as ItemOrderViewHolder).bind(item)
    }

    override fun onBindNextPageInfoViewHolder(resourceState: ResourceState?, holder: RecyclerView.ViewHolder) {
        (holder as ArticleNextPageVH).bindTo(resourceState, retryCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A bind with payloads changes nothing. Only a full bind, with empty payloads, reaches the
        // two-argument onBindViewHolder, so partial updates leave the row as drawn.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, itemType: Int): ItemOrderViewHolder {
        // The inflated layout is not attached to parent, because RecyclerView adds the row itself.
        return ItemOrderViewHolder(
            ItemUserOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root.rootView,
            onItemClick
        )
    }

    override fun onCreateNextPageInfoViewHolder(parent: ViewGroup): ArticleNextPageVH {
        return ArticleNextPageVH.create(parent)
    }
}
