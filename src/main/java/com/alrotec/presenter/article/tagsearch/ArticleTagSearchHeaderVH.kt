/*
 * Shows one searched tag as a header row in a RecyclerView. The tag's label is set once, when
 * create builds the holder.
 */
package com.alrotec.presenter.article.tagsearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrotec.R
import com.alrotec.databinding.FrgArticleTagSearchHeaderBinding
import com.alrotec.domain.tag.Tag
import com.alrotec.presenter.tag.displayName

class ArticleTagSearchHeaderVH private constructor(
    private val binding: FrgArticleTagSearchHeaderBinding,
    tag: Tag,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The tag is only a constructor argument, so its text is set here and nowhere else. Showing a
     * different tag needs a new holder from create.
     */
    init {
        binding.tagView.tagTv.apply {
            text = itemView.context.getString(R.string.general_tag_label, tag.displayName())
            // Turning off single-line mode lets a long tag label wrap onto more lines.
            isSingleLine = false
        }
    }

    companion object {
        fun create(parent: ViewGroup, tag: Tag): ArticleTagSearchHeaderVH {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself; parent only
            // supplies the layout params.
            val binding = FrgArticleTagSearchHeaderBinding.inflate(inflater, parent, false)
            return ArticleTagSearchHeaderVH(binding, tag)
        }
    }
}
