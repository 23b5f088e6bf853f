/*
 * A paged list of persons built on PagingAdapter, with an optional header row when a header view
 * is supplied. Each caller callback is wrapped once in SafeClickListener, and the wrappers are
 * bundled into one Listeners instance that every row holder shares. Each wrapper recovers the
 * person from the clicked view's tag. Rows are matched by PersonDiffCallback, and page items are
 * fully bound through bindTo.
 */
package com.alrotec.presenter.personlist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class PersonListAdapter(
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val resizer: ImageResizer,
    onItemClick: (Person) -> Unit = {},
    onUnblockButtonClick: (Person) -> Unit = {},
    onFollowButtonClick: (Person) -> Unit = {},
    onUnFollowButtonClick: (Person) -> Unit = {},
    onRequestFollowingClick: (Person) -> Unit = {},
    retryCallback: () -> Unit,
    private val headerView: View? = null,
) : PagingAdapter<Person>(retryCallback, PersonDiffCallback, headerView != null) {

    private val onItemClickListener = SafeClickListener { view ->
        val person = view.tag as Person
        onItemClick.invoke(person)
    }

    private val onUnblockButtonClickListener = SafeClickListener { view ->
        val person = view.tag as Person
        onUnblockButtonClick.invoke(person)
    }

    private val onFollowButtonClickListener = SafeClickListener { view ->
        val person = view.tag as Person
        onFollowButtonClick.invoke(person)
    }

    private val onUnFollowButtonClickListener = SafeClickListener { view ->
        val person = view.tag as Person
        onUnFollowButtonClick.invoke(person)
    }

    private val onRequestFollowingButtonClickListener = SafeClickListener { view ->
        val person = view.tag as Person
        onRequestFollowingClick.invoke(person)
    }

    // Built once per adapter, so all holders from onCreatePageItemViewHolder share these listener
    // objects instead of allocating new ones per row.
    private val listeners = PersonItemViewHolder.Listeners(
        onItemClickListener,
        onUnblockButtonClickListener,
        onFollowButtonClickListener,
        onUnFollowButtonClickListener,
        onRequestFollowingButtonClickListener,
    )

    // PersonDiffCallback returns a payload only when just the follow or block flags changed; the
    // row is then bound again so its tags hold the current person. An empty list means a full bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        return if (payloads.isNotEmpty()) {
            (holder as PersonItemViewHolder).bindTo(getItemSafe(position))
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonItemViewHolder).bindTo(getItemSafe(position))
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderVH {
        // The parent is not used: the header is the view given to the constructor, not one
        // inflated here.
        return HeaderVH(headerView!!)
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, position: Int): PersonItemViewHolder {
        return PersonItemViewHolder.create(
            parent,
            glide,
            nameFormatter,
            resizer,
            listeners,
        )
    }

    // Every page item reports R.id.item_type_person, so all rows share one view type and any
    // recycled person holder can be reused for any person.
    override fun getPageItemViewType(position: Int) = R.id.item_type_person

    // A plain holder around the header view; it binds nothing.
    class HeaderVH(view: View) : RecyclerView.ViewHolder(view)
}
