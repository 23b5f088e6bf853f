/*
 * Renders one horizontal row of events for a group inside a vertical list of groups. The row's
 * nested RecyclerView shares a view pool with the other rows and shows a paged event list.
 * Depending on state it also shows a shimmering placeholder, an error container with a retry
 * button, or an empty-state message. The outer adapter sets currentGroup, installs a nested
 * adapter and restores the scroll position. After that, the GroupViewListener pushes data in
 * through the GroupView methods. Clicks, retries and bookmark toggles go back to the listener
 * together with the bound group, so currentGroup must be set before any of them can fire.
 */
package com.alrotec.presenter.event.home.groups.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemEventGroupBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.event.extension.getEmptyViewMsg
import com.alrotec.presenter.event.extension.name
import com.alrotec.presenter.event.home.groups.GroupView
import com.alrotec.presenter.event.home.groups.GroupViewListener
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.extension.fromDipToPx
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import timber.log.Timber

class EventGroupVH constructor(
    viewPool: RecyclerView.RecycledViewPool,
    private val binding: ItemEventGroupBinding,
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val listener: GroupViewListener,
    private val viewMode: EventViewMode,
) : RecyclerView.ViewHolder(binding.root), GroupView {

  /**
   * The cast relies on setAdapter having received an EventListAdapter, as createAdapter produces.
   * With a null or different adapter, showEventList and showNextPageState throw.
   */
  private val adapter get() = binding.itemEventGroupRv.adapter as EventListAdapter

  var currentGroup: EventGroup? = null

  init {
    binding.itemEventGroupRv.apply {
      // Sharing one pool lets rows reuse each other's event item views instead of inflating new
      // ones.
      setRecycledViewPool(viewPool)
      addItemDecoration(
          LinearSpacingItemDecoration(
              context.fromDipToPx(ITEM_SPACING_DP).toInt(),
              LinearSpacingItemDecoration.Orientation.HORIZONTAL,
          ),
      )
    }
    // The group is resolved at click time, so retry acts on whichever group is bound at that
    // moment.
    binding.retryBtn.setSafeOnClickListener { listener.onRetryGroupLoading(requireGroup()) }
  }

  private fun onItemClick(event: Event) = listener.onItemClick(event, requireGroup())

  private fun onRetryNextPage() = listener.onRetryNextPageLoading(requireGroup())

  /**
   * Throws if a click or state callback arrives before onBindViewHolder has set currentGroup.
   */
  private fun requireGroup(): EventGroup =
      currentGroup ?: throw RuntimeException("no group is bounded to this vh")

  private fun setEmptyStateVisibility(visible: Boolean) {
    binding.itemEventGroupEmptyState.isVisible = visible
    // The message is only built when the empty state is shown, so hiding it works even on an
    // unbound holder.
    if (visible) binding.itemEventGroupEmptyStateTv.text =
        requireGroup().getEmptyViewMsg(itemView.context, viewMode)
  }

  private fun onBookmarkClick(event: Event, bookmark: Boolean) = listener.onBookmarkClick(event, bookmark)

  // The bookmarks are event bookmarks, so rows of experiences offer none.
  fun createAdapter(): RecyclerView.Adapter<*> = EventListAdapter(dateTimeFormatter, glide, resizer, ::onItemClick, ::onRetryNextPage, viewMode,
      ::onBookmarkClick.takeIf { viewMode == EventViewMode.EVENT })

  /**
   * Clears all three overlays so a recycled row does not carry the previous group's loading, error
   * or empty state.
   */
  fun resetViewState() {
    binding.itemEventGroupPlaceholder.root.isVisible = false
    binding.itemEventErrorContainer.isVisible = false
    setEmptyStateVisibility(false)
  }

  fun restoreViewState(parcelable: Parcelable?) {
    Timber.d("onRestoreViewState")
    // A null state, or a missing layout manager, leaves the current scroll position as it is.
    binding.itemEventGroupRv.layoutManager?.onRestoreInstanceState(parcelable)
  }

  fun saveViewState(): Parcelable? {
    Timber.d("onSaveViewState")
    return binding.itemEventGroupRv.layoutManager?.onSaveInstanceState()
  }

  fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
    binding.itemEventGroupRv.adapter = adapter
  }

  override fun showEventList(count: Int, pagedList: PagedList<Event>, afterAction: () -> Unit) {
    // afterAction runs only after the list is committed, but the empty state is toggled at once
    // from count. For example, count 0 shows the group's empty message.
    adapter.submitList(pagedList) { afterAction() }
    setEmptyStateVisibility(count == 0)
  }

  override fun showInitialPageState(state: ResourceState) {
    setEmptyStateVisibility(false)

    // The placeholder is shown for both Loading and Error but shimmers only while loading. Any
    // other state hides both the placeholder and the error container.
    val isLoading = state is ResourceState.Loading
    val isError = state is ResourceState.Error

    binding.itemEventGroupPlaceholder.root.run {
      isVisible = isError || isLoading
      if (isLoading) {
        startShimmer()
      } else {
        stopShimmer()
      }
    }
    binding.itemEventErrorContainer.isVisible = isError
  }

  fun showName(group: EventGroup) {
    // The when is exhaustive over Upcoming and Regular, and only Upcoming uses a string resource
    // that depends on viewMode.
    val text = when (group) {
      EventGroup.Upcoming -> {
        val title = if (viewMode == EventViewMode.EVENT) {
          itemView.context.getString(R.string.event_home_upcoming_group_title)
        } else {
          itemView.context.getString(R.string.experiences_home_upcoming_group_title)
        }
        title
      }
      is EventGroup.Regular -> group.name()
    }
    binding.itemEventGroupName.text = text
  }

  override fun showNextPageState(state: ResourceState) {
    // The log line calls requireGroup, so this throws on a holder with no bound group.
    Timber.d("showNextPageState, group=${requireGroup().id}, state = $state")
    adapter.setNextPageState(state)
  }

  companion object {
    private const val ITEM_SPACING_DP = 8f

    fun create(
        viewPool: RecyclerView.RecycledViewPool,
        parent: ViewGroup,
        dateTimeFormatter: EventDateTimeFormatter,
        glide: RequestManager,
        resizer: ImageResizer,
        binder: GroupViewListener,
        viewMode: EventViewMode = EventViewMode.EVENT,
    ): EventGroupVH {
      Timber.d("create new group view")
      val inflater = LayoutInflater.from(parent.context)
      // Inflated without attaching, because the RecyclerView attaches the row itself.
      val binding = ItemEventGroupBinding.inflate(inflater, parent, false)
      return EventGroupVH(viewPool, binding, dateTimeFormatter, glide, resizer, binder, viewMode)
    }
  }
}
