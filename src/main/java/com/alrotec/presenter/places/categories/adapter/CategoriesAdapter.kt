/*
 * Shows a list of Category items in a RecyclerView. CategoryViewHolder builds and binds each row,
 * and every holder gets the same click listener. On a click, that listener reads the Category
 * stored in the clicked row's tag and passes it to the constructor's callback.
 */
package com.alrotec.presenter.places.categories.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.presenter.general.photo.ImageResizer

class CategoriesAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val fullWidth: Int,
    private val onItemClickListener: (category: Category) -> Unit = {},
) : RecyclerView.Adapter<CategoryViewHolder>() {

    var list: List<Category> = listOf()

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindTo(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder.create(parent, glide, resizer, fullWidth, mOnClickListener)
    }

    // region OnClickListener

    private fun handleClick(v: View) {
        // The tag is set in CategoryViewHolder.bindTo before the listener is attached, so any
        // clicked row already carries its current Category.
        val category = v.tag as Category
        onItemClickListener(category)
    }

    // One instance is shared by all holders. The listener tells rows apart only through the view
    // tag, not through a captured position.
    private val mOnClickListener = View.OnClickListener { v: View ->
        handleClick(v)
    }

    // endregion
}
