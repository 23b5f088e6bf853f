/*
 * Adapter for the vertical list of group rows, which creates EventGroupVH rows that all share one
 * view pool. It remembers each row's nested scroll position by group id. A position is saved when
 * a row is recycled, or for all bound rows when onSaveState runs, and is reapplied on bind. Saved
 * positions survive a Bundle round trip. Assigning groups drops the tracked holders and stored
 * adapters but keeps the saved positions until clearState is called.
 */
package com.alrotec.presenter.event.home.groups.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.presenter.event.home.groups.GroupViewListener
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer

@SuppressLint("UseSparseArrays")
class EventGroupsAdapter constructor(
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val listener: GroupViewListener,
    private val viewMode: EventViewMode = EventViewMode.EVENT,
) : RecyclerView.Adapter<EventGroupVH>() {

  /**
   * Maps a group id to its layout manager state; the value may be null.
   */
  private val groupListsStates = HashMap<Long, Parcelable?>()

  private val groupAdapters = HashMap<Long, RecyclerView.Adapter<*>>()

  /**
   * Holders that are bound now, whose live positions are not yet in groupListsStates.
   */
  private val activeVHList = ArrayList<EventGroupVH>()

  private val viewPool = RecyclerView.RecycledViewPool()

  private fun setGroupAdapter(vh: EventGroupVH, group: EventGroup) {
    // Uses the adapter stored under the group id if there is one, otherwise a new one from the
    // holder.
    groupAdapters[group.id]?.let { vh.setAdapter(it) } ?: vh.setAdapter(vh.createAdapter())
  }

  var groups: List<EventGroup> = emptyList()
    set(value) {
      field = value
      // The setter does not notify the RecyclerView that the data changed.
      activeVHList.clear()
      groupAdapters.clear()
    }

  fun clearState() {
    groupListsStates.clear()
  }

  override fun getItemCount(): Int = groups.size

  override fun onBindViewHolder(holder: EventGroupVH, position: Int) {
    activeVHList += holder
    val group = groups[position]
    holder.currentGroup = group
    holder.showName(group)
    setGroupAdapter(holder, group)
    // A group with no saved state gets null, which leaves the position unchanged.
    holder.restoreViewState(groupListsStates[group.id])
    // Called last, so currentGroup and the adapter are in place when the listener drives GroupView
    // calls.
    listener.onBind(group, holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventGroupVH =
      EventGroupVH.create(viewPool, parent, dateTimeFormatter, glide, resizer, listener, viewMode)

  fun onRestoreState(bundle: Bundle) {
    // A missing key or a value of another type yields null and nothing is restored. Restored
    // entries overwrite existing ones with the same id.
    val states = bundle.getSerializable(BUNDLE_KEY) as? Map<Long, Parcelable?>
    states?.let { groupListsStates.putAll(it) }
  }

  fun onSaveState(bundle: Bundle) {
    activeVHList.forEach { vh ->
      val id = vh.currentGroup?.id ?: return@forEach
      groupListsStates[id] = vh.saveViewState()
    }
    // The HashMap itself is stored as a Serializable.
    bundle.putSerializable(BUNDLE_KEY, groupListsStates)
  }

  override fun onViewRecycled(holder: EventGroupVH) {
    activeVHList.remove(holder)
    // A holder with no group is only dropped from the active list.
    val group = holder.currentGroup ?: return
    listener.onUnbind(group)
    // save previous state
    groupListsStates[group.id] = holder.saveViewState()
    // Resetting does not touch the scroll position, so the state saved above stays valid.
    holder.resetViewState()
  }

  companion object {
    private const val BUNDLE_KEY = "GROUPS_STATES"
  }
}
