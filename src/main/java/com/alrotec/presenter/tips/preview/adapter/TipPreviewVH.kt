/*
 * Binds one Tip to a list row: it loads the author's avatar, fills in name, level, date and text,
 * and attaches the shared click listeners from the holder. Clickable views store the bound Tip in
 * their tag, and the text view stores the position, so one shared listener can tell which row was
 * tapped. bindTo does a full bind and ends with updateVoteInfo, which can also be called alone to
 * refresh only the vote button.
 */
package com.alrotec.presenter.tips.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemTipPreviewBinding
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class TipPreviewVH(
    private val binding: ItemTipPreviewBinding,
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val resizer: ImageResizer,
    private val listenersHolder: ViewListenersHolder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder and filled by String.format in bindTo, so the string resource needs
     * exactly one placeholder matching personLevel's type.
     */
    private val levelTemplate = binding.root.context.getString(R.string.place_details_person_level_label)

    private fun updateText(tip: Tip) {
        binding.tipTextTv.apply {
            text = tip.text
            // The text-expand listener casts this tag to Int, so it must stay an Int. It is set to
            // the holder's current position on each click, so it follows the item if it moves.
            tag = adapterPosition
            setOnClickListener { v ->
                v.tag = adapterPosition
                listenersHolder.onTextExpandedClickListener?.onClick(v)
            }
        }
    }

    fun bindTo(tip: Tip) {
        // The avatar uses the small list-size URL, cropped to a circle, with a placeholder while
        // loading; loading into the same ImageView replaces any request left from a recycled row.
        glide
            .load(resizer.getUrlForListSmall(tip.personImage))
            .circleCrop()
            .placeholder(R.drawable.avatar_placeholder)
            .into(binding.tipPersonIv)

        binding.tipPersonNameTv.text = nameFormatter.format(tip.personFirstName, tip.personLastName)
        binding.tipPersonLevelTv.text = String.format(levelTemplate, tip.personLevel)

        // All three author views share one listener and carry the same Tip, so a tap on the
        // avatar, name or level opens the same person.
        arrayOf(binding.tipPersonIv, binding.tipPersonNameTv, binding.tipPersonLevelTv).forEach {
            it.tag = tip
            it.setOnClickListener(listenersHolder.onPersonViewClickListener)
        }

        binding.tipDateTimeTv.text = dateTimeFormatter.formatDateTime(tip.createdAt)

        updateText(tip)

        // The adapter's menu listener reads this Tip to choose between a delete menu and a report
        // menu.
        binding.tipOverflowIv.apply {
            tag = tip
            setOnClickListener(listenersHolder.onMenuClickListener)
        }

        updateVoteInfo(tip)
    }

    /**
     * Used alone for partial rebinds; it resets the tag so the vote listener gets this Tip, not
     * the one stored at the last full bind.
     */
    fun updateVoteInfo(tip: Tip) {
        binding.tipUpVote.apply {
            // A null userVote leaves the button unselected, the same as an explicit false vote.
            isSelected = tip.userVote?.vote ?: false
            setCount(tip.upVoteCount)
            tag = tip
            setOnClickListener(listenersHolder.onUpVoteClick)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            nameFormatter: NameFormatter,
            dateTimeFormatter: DateTimeFormatter,
            resizer: ImageResizer,
            listenersHolder: ViewListenersHolder
        ): TipPreviewVH {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ItemTipPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TipPreviewVH(binding, glide, nameFormatter, dateTimeFormatter, resizer, listenersHolder)
        }
    }
}
