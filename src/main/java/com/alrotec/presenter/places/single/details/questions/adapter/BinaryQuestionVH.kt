/*
 * Shows one yes/no question as a list row and reports the tapped answer, with the question's id,
 * through the callback given at creation. The companion create inflates the row layout without
 * attaching it to the parent. bindTo must run for each question the holder shows, since it sets
 * both the title and all three button listeners.
 */
package com.alrotec.presenter.places.single.details.questions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.databinding.LayoutQuestionsBinaryBinding
import com.alrotec.domain.questions.model.Question
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.places.single.details.questions.mainText
import java.util.Locale

class BinaryQuestionVH(
    private val binding: LayoutQuestionsBinaryBinding,
    private val onBinaryAnswer: (questionId: Long, value: Boolean?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every bind replaces the three listeners, so a recycled holder reports the id of the question
     * it shows now, not of an earlier one.
     */
    fun bindTo(question: Question.Binary) {
        binding.questionsBinaryTitle.text = question.mainText(Locale.getDefault())
        binding.questionsBinaryYesBtn.setSafeOnClickListener {
            onBinaryAnswer(question.id, true)
        }
        binding.questionsBinaryNoBtn.setSafeOnClickListener {
            onBinaryAnswer(question.id, false)
        }
        // Not sure is sent as null, so receivers of onBinaryAnswer must handle three values: true,
        // false and null.
        binding.questionsBinaryNotSureBtn.setSafeOnClickListener {
            onBinaryAnswer(question.id, null)
        }
    }

    companion object {

        fun create(parent: ViewGroup, onBinaryAnswer: (questionId: Long, value: Boolean?) -> Unit): BinaryQuestionVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutQuestionsBinaryBinding.inflate(inflater, parent, false)
            return BinaryQuestionVH(binding, onBinaryAnswer)
        }
    }
}
