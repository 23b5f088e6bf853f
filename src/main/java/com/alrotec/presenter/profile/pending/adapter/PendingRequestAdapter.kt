/*
 * Adapts a paged list of follow requests to rows with accept and reject controls. Three click
 * listeners are built once per adapter and shared by every row. Each one reads the Person from the
 * tag of the clicked view, which the view holder sets on bind, and passes it to the matching
 * callback. All page items use one view type and one holder class.
 */
package com.alrotec.presenter.profile.pending.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.adapter.PersonDiffCallback

/**
 * this is a paging adapter.
 */
class PendingRequestAdapter(
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val resizer: ImageResizer,
    onItemClick: (Person) -> Unit = {},
    onAcceptButtonClick: (Person) -> Unit = {},
    onRejectButtonClick: (Person) -> Unit = {},
    retryCallback: () -> Unit
) : PagingAdapter<Person>(retryCallback, PersonDiffCallback, false) {

    // The tag cast assumes bindTo has already run for this view; a view without a Person tag would
    // fail the cast.
    private val onItemClickListener = SafeClickListener { v -> onItemClick(v.tag as Person) }
    private val onAcceptButtonClickListener = SafeClickListener { v -> onAcceptButtonClick(v.tag as Person) }
    private val onRejectButtonClickListener = SafeClickListener { v -> onRejectButtonClick(v.tag as Person) }

    private val listeners = PendingRequestVH.Listeners(
        onItemClickListener,
        onAcceptButtonClickListener,
        onRejectButtonClickListener
    )

    // There is only one type, so every created holder is a PendingRequestVH and the cast in
    // onBindPageItemViewHolder holds.
    override fun getPageItemViewType(position: Int): Int = R.id.item_type_person

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val person = getItemSafe(position)
        (holder as PendingRequestVH).bindTo(person)
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): PendingRequestVH =
        PendingRequestVH.create(parent, glide, nameFormatter, resizer, listeners)
}
