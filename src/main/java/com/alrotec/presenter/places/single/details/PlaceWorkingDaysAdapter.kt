/*
 * Builds one row per weekday of a place's opening information and shows the rows in a
 * RecyclerView. The list is computed once at construction from the place's working week, in
 * Sunday-to-Saturday order. Each day becomes a string resource for its name plus a text: closed
 * all day, open all day, or formatted hours. The adapter serves that list by position, inflating a
 * row layout and filling its two text views.
 */
package com.alrotec.presenter.places.single.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.places.places.helper.WorkingHoursHelper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.formatter.TimeFormatter

class PlaceWorkingDaysAdapter(context: Context, place: Place, timeFormatter: TimeFormatter) :
    RecyclerView.Adapter<PlaceWorkingDaysAdapter.DayViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list by position, so its order is the row
     * order.
     */
    var list: List<DayItem> = initListFromPlace(context, place, timeFormatter)

    private fun initListFromPlace(context: Context, place: Place, formatter: TimeFormatter): List<DayItem> {
        // If workingWeek is null, every pair's first element is null, so every day falls to the
        // else branch and the list is empty.
        return listOf(
            place.workingWeek?.sunday to R.string.place_details_sunday_label,
            place.workingWeek?.monday to R.string.place_details_monday_label,
            place.workingWeek?.tuesday to R.string.place_details_tuesday_label,
            place.workingWeek?.wednesday to R.string.place_details_wednesday_label,
            place.workingWeek?.thursday to R.string.place_details_thursday_label,
            place.workingWeek?.friday to R.string.place_details_friday_label,
            place.workingWeek?.saturday to R.string.place_details_saturday_label
        ).mapNotNull {
            // Days without closed/all-day flags or hours are skipped
            val dayContent = when {
                // closed is checked before allDay, so a day with both flags set shows as closed;
                // hours are used only when neither flag is true.
                it.first?.closed == true -> context.getString(R.string.place_details_all_day_closed_label)
                it.first?.allDay == true -> context.getString(R.string.place_details_all_day_open_label)
                it.first?.hours?.isEmpty() == false -> {
                    // The !! cannot fail here: this branch is reached only when the day and its
                    // hours are non-null and the hours are non-empty.
                    WorkingHoursHelper.getWorkingHoursLabel(it.first!!.hours, formatter)
                }
                else -> return@mapNotNull null
            }
            DayItem(dayNameRes = it.second, content = dayContent)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) = holder.bindTo(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder.create(parent)

    class DayViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindTo(item: DayItem) {
            view.findViewById<TextView>(R.id.working_day_item_name_tv).text = view.context.getString(item.dayNameRes)
            view.findViewById<TextView>(R.id.working_day_item_value_tv).text = item.content
        }

        companion object {

            fun create(parentView: ViewGroup): DayViewHolder {
                val layoutInflater = LayoutInflater.from(parentView.context)
                // attachToRoot is false because the RecyclerView adds the row to the parent
                // itself.
                val view = layoutInflater.inflate(R.layout.item_place_working_day, parentView, false)
                return DayViewHolder(view)
            }
        }
    }

    data class DayItem(val dayNameRes: Int, val content: String)
}
