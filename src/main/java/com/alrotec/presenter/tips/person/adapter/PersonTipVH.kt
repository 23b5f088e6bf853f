/*
 * Base holder for the three person-tip rows. It binds the tip part that all three layouts share:
 * text, date, overflow menu, up-vote state and likes count. bindTo dispatches on the concrete
 * binding type to reach its tipPart, and subclasses call super.bindTo before binding their own
 * model. bindVotable runs the same dispatch for the vote views alone, so they can be refreshed
 * without rebinding the rest.
 */
package com.alrotec.presenter.tips.person.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.alrotec.databinding.ItemPersonArticleTipBinding
import com.alrotec.databinding.ItemPersonEventTipBinding
import com.alrotec.databinding.ItemPersonPlaceTipBinding
import com.alrotec.databinding.ItemPersonTipTipPartBinding
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.vote.model.hasAnyUpVotes
import com.alrotec.presenter.general.extension.requireContext
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.tips.displayPeopleLikes

abstract class PersonTipVH(
    private val binding: ViewBinding,
    val glide: RequestManager,
    val resizer: ImageResizer,
    val dateTimeFormatter: DateTimeFormatter,
    val listeners: PersonTipsAdapter.ListenersHolder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bindTo passes null for menuIv with the place layout, so the menu wiring is skipped for that
     * row.
     */
    private fun bindTip(tip: Tip, binding: ItemPersonTipTipPartBinding, menuIv: ImageView?) {
        binding.personTipText.setText(tip.text)
        // Votes are bound through bindVotable, which dispatches on the holder's binding again
        // rather than using the tipPart passed here.
        bindVotable(tip)
        binding.personTipDateTime.text = dateTimeFormatter.formatDateTime(tip.createdAt)
        menuIv?.apply {
            setTag(tip)
            setOnClickListener(listeners.onMenuClickListener)
        }
    }

    private fun bindTipVotable(tip: Tip, binding: ItemPersonTipTipPartBinding) {
        binding.personTipUpVote.apply {
            // Selected only when the user's vote exists and is true; no vote or a false vote
            // leaves the view unselected.
            isSelected = tip.userVote?.vote == true
            tag = tip
            setOnClickListener(listeners.onUpVoteClick)
        }
        binding.personTipPeopleLikesTv.apply {
            // Disabled when the tip has no up-votes. A disabled view does not fire its click
            // listener, so the likes list cannot be opened then.
            isEnabled = tip.hasAnyUpVotes()
            text = tip.displayPeopleLikes(this@PersonTipVH.requireContext())
            tag = tip
            setOnClickListener(listeners.onPeopleLikesClickListener)
        }
    }

    open fun bindTo(tip: Tip) {
        // The when has no else branch, so a binding type not listed here binds nothing and raises
        // no error.
        when (binding) {
            is ItemPersonArticleTipBinding -> bindTip(tip, binding.tipPart, binding.overflowIv)
            is ItemPersonEventTipBinding -> bindTip(tip, binding.tipPart, binding.overflowIv)
            is ItemPersonPlaceTipBinding -> bindTip(tip, binding.tipPart, null)
        }
    }

    fun bindVotable(tip: Tip) {
        when (binding) {
            is ItemPersonArticleTipBinding -> bindTipVotable(tip, binding.tipPart)
            is ItemPersonPlaceTipBinding -> bindTipVotable(tip, binding.tipPart)
            is ItemPersonEventTipBinding -> bindTipVotable(tip, binding.tipPart)
        }
    }

}
