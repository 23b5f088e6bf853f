/*
 * Guides DiffUtil through tip list updates: rows match by id and are unchanged only when the whole
 * Tip is equal. Rows whose only changes are in vote data carry the VOTE_PAYLOAD_SCORE payload, and
 * any other change gets a null payload.
 */
package com.alrotec.presenter.tips

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.tip.model.Tip

object TipDiffCallback : DiffUtil.ItemCallback<Tip>() {
    override fun areItemsTheSame(oldItem: Tip, newItem: Tip): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Tip, newItem: Tip): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Tip, newItem: Tip): Any? {
        // For example, with the same text and author, upVoteCount going from 3 to 4 gives payload
        // 0, while an edited text gives null.
        return if (sameExceptVoteInfo(oldItem, newItem)) VOTE_PAYLOAD_SCORE else null
    }

    /**
     * id is not compared because DiffUtil only asks for a payload after areItemsTheSame has
     * matched. The final clause requires at least one vote field to differ.
     */
    private fun sameExceptVoteInfo(old: Tip, new: Tip) =
        old.createdAt == new.createdAt
                && old.text == new.text
                && old.personFirstName == new.personFirstName
                && old.personLastName == new.personLastName
                && old.personImage == new.personImage
                && old.personLevel == new.personLevel
                && old.isUserTips == new.isUserTips &&
                (old.userVote != new.userVote || old.upVoteCount != new.upVoteCount || old.downVoteCount != new.downVoteCount)

    const val VOTE_PAYLOAD_SCORE = 0
}
