/*
 * Feeds the question list to a RecyclerView as one row per question plus a closing row after the
 * last. getItemViewType picks the row kind for each position, and onCreateViewHolder builds the
 * matching holder with its callback. onBindViewHolder fills the question rows. Only price-level
 * range questions and binary questions are supported.
 */
package com.alrotec.presenter.places.single.details.questions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.domain.questions.model.Question

class QuestionsAdapter(
    private val questions: List<Question>,
    private val onRangeAnswer: (questionId: Long, value: Int) -> Unit,
    private val onBinaryAnswer: (questionId: Long, value: Boolean?) -> Unit,
    private val onFinish: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position questions.size is the extra closing row. It is checked first because indexing there
     * would be out of bounds; with three questions, position 3 is FINAL_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == questions.size -> FINAL_TYPE
            (questions[position] as? Question.Range)?.isPriceLevel == true -> PRICE_TYPE
            questions[position] is Question.Binary -> BINARY_TYPE
            else -> throw IllegalArgumentException("current implementation does not support any range questions except price question")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The closing row is a FinalQuestionVH and matches else, since its listener is wired in
        // its constructor.
        when (holder) {
            is PriceQuestionVH -> holder.bindTo(questions[position] as Question.Range)
            is BinaryQuestionVH -> holder.bindTo(questions[position] as Question.Binary)
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        PRICE_TYPE -> PriceQuestionVH.create(parent, onRangeAnswer)
        BINARY_TYPE -> BinaryQuestionVH.create(parent, onBinaryAnswer)
        FINAL_TYPE -> FinalQuestionVH.create(parent, onFinish)
        else -> throw IllegalArgumentException()
    }

    /**
     * One more than the list size, so an empty list still shows the closing row alone.
     */
    override fun getItemCount(): Int = questions.size + 1

    companion object {

        private const val PRICE_TYPE = 0
        private const val BINARY_TYPE = 1
        private const val FINAL_TYPE = 2
    }
}
