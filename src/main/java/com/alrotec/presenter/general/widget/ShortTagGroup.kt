/*
 * Shows a list of tags as a single horizontal row fitted to the view's current width, ending with
 * a plus-more label that counts the hidden tags when some do not fit. renderTags posts its work so
 * the width is available, clears the previous row, sets visibility according to EmptyMode, and
 * then lets TagsController measure and add the labels. TagsController works only on the
 * LinearLayout it is given and keeps no state between calls.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.alrotec.R
import com.alrotec.domain.tag.Tag
import com.alrotec.presenter.tag.displayName

class ShortTagGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        val tArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ShortTagGroup, 0, 0)
        try {
            // Attribute value 0, which is also the default when the attribute is unset, gives END
            // gravity. Any other value gives START.
            gravity = when (tArray.getInt(0, 0)) {
                0 -> Gravity.END
                else -> Gravity.START
            }
        } finally {
            tArray.recycle()
        }
    }

    private val tagsController = TagsController(this)

    class TagsController(private val parent: LinearLayout) {

        fun clearTags() {
            parent.removeAllViews()
        }

        // Measures each label at its natural size and keeps adding labels while the running total,
        // margins included, fits parentWidth. The first tag is always kept, even if it is wider.
        // Example with width 300 and tags of 120 each: two fit at 240, and the third would reach
        // 360, so the label shows 1 hidden. If the label then measures 70, 240 + 70 = 310 exceeds
        // 300, so the second tag is dropped and the label shows 2. The only remaining tag is never
        // dropped.
        fun addTags(tags: List<Tag>) {
            val inflater = LayoutInflater.from(parent.context)
            val plusMoreTv = createPlusMoreTextView(inflater).also {
                it.text = getPlusMoreTagsText(tags.size)
                // measure(0, 0) is an UNSPECIFIED spec, so measuredWidth is the label's natural
                // width.
                it.measure(0, 0)
            }
            var needsPlusMore = false
            // This width is meaningful only after layout. renderTags reaches this method from a
            // posted task, after the view has had a chance to be laid out.
            val parentWidth = parent.width
            val views = mutableListOf<View>()
            var accumulatedWidth = 0
            for (tag in tags) {
                val tagTv = createTagTextView(inflater).also {
                    it.text =
                        parent.context.getString(R.string.general_tag_label, tag.displayName())
                    it.measure(0, 0)
                }
                val widthWithTag = accumulatedWidth + tagTv.measuredWidth +
                    tagTv.marginStart + tagTv.marginEnd
                if (widthWithTag > parentWidth && views.isNotEmpty()) {
                    plusMoreTv.text = getPlusMoreTagsText(tags.size - views.size)
                    plusMoreTv.measure(0, 0)
                    if (accumulatedWidth + plusMoreTv.measuredWidth > parentWidth && views.size != 1) {
                        val removedView = views.removeAt(views.lastIndex)
                        accumulatedWidth -= removedView.measuredWidth +
                            tagTv.marginStart + tagTv.marginEnd
                        plusMoreTv.text = getPlusMoreTagsText(tags.size - views.size)
                    }
                    needsPlusMore = true
                    break
                }
                views.add(tagTv)
                accumulatedWidth = widthWithTag
            }
            // A lone tag wider than the row gets weight 1, so the LinearLayout sizes it against
            // the available width instead of its natural width.
            if (views.size == 1 && views.first().measuredWidth > parentWidth) {
                // The cast holds because the label was inflated with parent as root, which gives
                // it LinearLayout params.
                val params = views.first().layoutParams as LinearLayout.LayoutParams
                params.weight = 1f
                parent.addView(views.first(), params)
            } else {
                for (view in views) {
                    parent.addView(view)
                }
            }
            if (needsPlusMore) {
                parent.addView(plusMoreTv)
            }
        }

        // Inflated against parent without attaching, so the view gets parent-type layout params
        // and margins while addTags decides whether to add it.
        private fun createTagTextView(inflater: LayoutInflater): TextView {
            return ((inflater.inflate(
                R.layout.item_tag,
                parent,
                false
            ) as TextView)).also {
                it.isEnabled = false
            }
        }

        private fun createPlusMoreTextView(inflater: LayoutInflater): TextView {
            return (inflater.inflate(R.layout.layout_tags_plus_more, parent, false) as TextView)
        }

        private fun getPlusMoreTagsText(plusMoreCount: Int): String {
            return parent.context.getString(R.string.event_list_plus_more_tags, plusMoreCount)
        }
    }

    /**
     * With no tags, GONE frees the row's space, while INVISIBLE keeps it.
     */
    enum class EmptyMode { GONE, INVISIBLE }

    fun renderTags(tags: List<Tag>, mode: EmptyMode = EmptyMode.GONE) {
        // Old labels are removed before visibility is set, and an empty list stops after that
        // step, so no labels are added.
        post {
            tagsController.clearTags()
            val isTagNotEmpty = tags.isNotEmpty()
            when (mode) {
                EmptyMode.GONE -> visibility = if (isTagNotEmpty) VISIBLE else GONE
                EmptyMode.INVISIBLE -> visibility = if (isTagNotEmpty) VISIBLE else INVISIBLE
            }
            if (!isTagNotEmpty) return@post
            tagsController.addTags(tags)
        }
    }
}
