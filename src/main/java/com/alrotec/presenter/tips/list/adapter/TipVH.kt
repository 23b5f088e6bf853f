/*
 * Binds one Tip to an item view: the avatar loaded through Glide, the name, the level, the date,
 * the text, the overflow menu and the vote row. Each clickable view stores the tip as its tag and
 * shares one listener from ViewListenersHolder, so a listener finds the clicked tip through the
 * view's tag. bindVoteInfo can also be called by itself to refresh only the vote row. create
 * inflates the binding without attaching it to the parent.
 */
package com.alrotec.presenter.tips.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemTipBinding
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.vote.model.hasAnyUpVotes
import com.alrotec.presenter.general.extension.requireContext
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.tips.displayPeopleLikes

class TipVH(
    private val binding: ItemTipBinding,
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val resizer: ImageResizer,
    private val listenersHolder: ViewListenersHolder,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The template is read once per holder, and bindTo fills it with the tip's level.
     */
    private val levelTemplate = binding.root.context.getString(
        R.string.place_details_person_level_label
    )

    fun bindTo(tip: Tip) {
        // Person Info
        glide
            .load(resizer.getUrlForListSmall(tip.personImage))
            .circleCrop()
            .placeholder(R.drawable.avatar_placeholder)
            .into(binding.tipPersonIv)
        binding.tipPersonNameTv.text = nameFormatter.format(tip.personFirstName, tip.personLastName)
        binding.tipPersonLevelTv.text = levelTemplate.format(tip.personLevel)
        // Tags are set again on every bind because holders are reused. A stale tag would hand a
        // listener the tip shown before.
        listOf(binding.tipPersonIv, binding.tipPersonNameTv, binding.tipPersonLevelTv)
            .forEach {
                it.tag = tip
                it.setOnClickListener(listenersHolder.onPersonViewClickListener)
            }

        // Day and time
        binding.tipDateTimeTv.text = dateTimeFormatter.formatDateTime(tip.createdAt)

        // Text
        binding.tipExpandedTextTv.setText(tip.text)

        // Others
        binding.tipOverflowIv.tag = tip
        binding.tipOverflowIv.setOnClickListener(listenersHolder.onMenuClickListener)

        // Vote
        bindVoteInfo(tip)
    }

    fun bindVoteInfo(tip: Tip) {
        // With no user vote, the upvote button is shown as not selected.
        binding.tipUpVote.isSelected = tip.userVote?.vote ?: false
        binding.tipUpVote.tag = tip
        binding.tipUpVote.setOnClickListener(listenersHolder.onUpVoteClick)

        // The likes text is disabled when the tip has no upvotes, so its click listener does not
        // fire.
        binding.tipPeopleLikesTv.isEnabled = tip.hasAnyUpVotes()
        binding.tipPeopleLikesTv.text = tip.displayPeopleLikes(requireContext())
        binding.tipPeopleLikesTv.tag = tip
        binding.tipPeopleLikesTv.setOnClickListener(listenersHolder.onPeopleLikesClickListener)
    }

    fun requestTextExpanding() {
        // Asks the text view to show its full text.
        binding.tipExpandedTextTv.requestExpanding()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            nameFormatter: NameFormatter,
            dateTimeFormatter: DateTimeFormatter,
            resizer: ImageResizer,
            listenersHolder: ViewListenersHolder,
        ): TipVH {

            // attachToRoot is false because RecyclerView attaches the item view itself.
            return TipVH(
                binding = ItemTipBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                glide = glide,
                nameFormatter = nameFormatter,
                dateTimeFormatter = dateTimeFormatter,
                resizer = resizer,
                listenersHolder = listenersHolder,
            )
        }
    }
}
