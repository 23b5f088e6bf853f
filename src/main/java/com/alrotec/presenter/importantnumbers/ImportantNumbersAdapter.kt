/*
 * Shows important numbers in a RecyclerView, where ListAdapter uses DiffCallback to work out row
 * changes when a new list is submitted. onCreateViewHolder inflates a row binding and
 * onBindViewHolder passes the item and the one shared listener to ImportantNumberVH.bind. bind
 * stores the item as the row's tag, so the listener can read it back and pass it to onItemClick.
 */
package com.alrotec.presenter.importantnumbers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.databinding.ItemImportantNumberBinding
import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

/**
 * One click listener is shared by every row; the clicked number is read back from the row's tag.
 */
class ImportantNumbersAdapter(
    private val onItemClick: (ImportantNumber) -> Unit
) : ListAdapter<ImportantNumber, ImportantNumbersAdapter.ImportantNumberVH>(DiffCallback) {

    /**
     * The tag is cast without a check, so any view this listener is attached to must carry an
     * ImportantNumber tag; bind sets the tag before it attaches the listener.
     */
    private val onClickListener = View.OnClickListener { view ->
        onItemClick(view.tag as ImportantNumber)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImportantNumberVH {
        val binding = ItemImportantNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImportantNumberVH(binding)
    }

    override fun onBindViewHolder(holder: ImportantNumberVH, position: Int) {
        holder.bind(getItem(position), onClickListener)
    }

    class ImportantNumberVH(private val binding: ItemImportantNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImportantNumber, onClickListener: View.OnClickListener) {
            // Names follow the default locale at bind time.
            binding.importantNumberNameTv.text =
                if (Locale.getDefault().isLanguageArabic) item.nameAr else item.nameEn
            binding.importantNumberNumberTv.text = item.phoneNumber
            binding.root.tag = item
            binding.root.setOnClickListener(onClickListener)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ImportantNumber>() {
        /**
         * Rows are matched by id, so a number whose id stays the same but whose fields change is
         * redrawn in place instead of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: ImportantNumber, newItem: ImportantNumber) = oldItem.id == newItem.id

        /**
         * Contents are compared with ==, so a matched row is rebound only when equals reports a
         * difference.
         */
        override fun areContentsTheSame(oldItem: ImportantNumber, newItem: ImportantNumber) = oldItem == newItem
    }
}
