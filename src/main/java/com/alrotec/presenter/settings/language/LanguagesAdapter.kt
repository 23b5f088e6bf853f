/*
 * Shows a list of Language rows in a RecyclerView, writing each row's localized name and adding a
 * checkmark to the selected one. One click listener is built once in the adapter and shared by
 * every view holder. Each bound row stores its Language in the root view's tag, and the listener
 * reads that tag back to pass the tapped Language to the callback.
 */
package com.alrotec.presenter.settings.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemLanguageBinding
import com.alrotec.presenter.general.extension.setDrawableEnd
import com.alrotec.presenter.general.listener.SafeClickListener

class LanguagesAdapter(
    var list: List<Language>,
    onItemSelected: (Language) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.LanguageVH>() {

    val onClickListener = SafeClickListener { onItemSelected((it.tag as Language)) }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: LanguageVH, position: Int) = holder.bindTo(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageVH.create(parent, onClickListener)

    class LanguageVH(private val binding: ItemLanguageBinding, val onClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(language: Language) {
            binding.apply {
                // The shared listener casts this tag back to Language, so it must hold this row's
                // item before any click arrives.
                root.tag = language
                languageTv.text = itemView.context.getString(language.name)
                root.setOnClickListener(onClickListener)
                // Only the selected row gets the checkmark; every other row passes 0 instead of a
                // drawable resource.
                val drawableEnd = if (language.isSelected) R.drawable.ic_checkmark_big else 0
                languageTv.setDrawableEnd(drawableEnd)
            }
        }

        companion object {
            fun create(parent: ViewGroup, onClickListener: View.OnClickListener) : LanguageVH {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemLanguageBinding.inflate(inflater, parent, false)
                return LanguageVH(binding, onClickListener)
            }
        }
    }
}
