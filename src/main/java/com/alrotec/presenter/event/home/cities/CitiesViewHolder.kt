/*
 * Inflates and binds one city row. The row shows the city name, in bold for featured entries, and
 * a check mark when it is the current selection. Binding also stores the EventCity in the row's
 * tag and attaches the adapter's shared click listener.
 */
package com.alrotec.presenter.event.home.cities

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.databinding.ItemEventCityBinding
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.event.extension.displayName

class CitiesViewHolder(
    private val binding: ItemEventCityBinding,
    private val onClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, onClickListener: View.OnClickListener): CitiesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed only for layout params, with attachToRoot false, because
            // RecyclerView attaches rows itself.
            val binding = ItemEventCityBinding.inflate(inflater, parent, false)
            return CitiesViewHolder(binding, onClickListener)
        }
    }

    fun bindTo(city: EventCity, isSelected: Boolean) = with(binding) {
        // The aggregated All entry always counts as featured, and a real city counts as featured
        // when isTop is true.
        val isFeatured = when (city) {
            is EventCity.Real -> city.isTop
            EventCity.All -> true
        }
        val name = city.displayName(itemView.context)
        // featured cities are shown in bold
        eventCityNameTv.text = if (isFeatured) {
            SpannableStringBuilder().bold { append(name) }
        } else {
            name
        }
        // When the row is not selected, the check is set to GONE rather than hidden while keeping
        // its space.
        eventCityCheckIv.isVisible = isSelected
        // The tag is reset on every bind because a recycled view still carries the previous city's
        // tag.
        itemView.tag = city
        itemView.setOnClickListener(onClickListener)
    }
}
