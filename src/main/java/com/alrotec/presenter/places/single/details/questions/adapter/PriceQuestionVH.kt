/*
 * Shows a range question as four radio buttons and reports the chosen level, 1 to 4, through
 * onRangeAnswer. bindTo resets the radio group and keeps Next disabled until a button is checked.
 * When Next is tapped, the checked view id is mapped to its level and sent with the question's id.
 */
package com.alrotec.presenter.places.single.details.questions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.LayoutQuestionsPriceBinding
import com.alrotec.domain.questions.model.Question
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.places.single.details.questions.mainText
import java.util.Locale

class PriceQuestionVH(
    private val binding: LayoutQuestionsPriceBinding,
    private val onRangeAnswer: (questionId: Long, value: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Maps each radio button's view id to the level it reports, so checking the third button sends
     * 3.
     */
    private val buttonValueMap = hashMapOf(
        R.id.questions_price_radio_button_one to 1,
        R.id.questions_price_radio_button_two to 2,
        R.id.questions_price_radio_button_three to 3,
        R.id.questions_price_radio_button_four to 4
    )

    fun bindTo(question: Question.Range) {
        binding.questionsPriceTitle.text = question.mainText(Locale.getDefault())
        // Recycled holders keep the last row's state, so each bind clears the selection, which
        // calls the last row's listener, and only then disables Next.
        binding.questionsPriceRadioGroup.clearCheck()
        binding.questionsPriceNextBtn.isEnabled = false
        // Next can only be tapped after a check, so in normal use checkedRadioButtonId has an
        // entry in the map here.
        binding.questionsPriceNextBtn.setSafeOnClickListener {
            val checkedId = binding.questionsPriceRadioGroup.checkedRadioButtonId
            // An id missing from the map, including the no-selection id, throws instead of sending
            // a level.
            val value = buttonValueMap[checkedId] ?: throw RuntimeException("view with no value")
            onRangeAnswer(question.id, value)
        }
        // This listener is set after clearCheck, so the reset does not re-enable Next. Any later
        // check, whichever button it is, enables it.
        binding.questionsPriceRadioGroup.setOnCheckedChangeListener { _, _ ->
            binding.questionsPriceNextBtn.isEnabled = true
        }
    }

    companion object {

        fun create(parent: ViewGroup, onRangeAnswer: (questionId: Long, value: Int) -> Unit): PriceQuestionVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutQuestionsPriceBinding.inflate(inflater, parent, false)
            return PriceQuestionVH(binding, onRangeAnswer)
        }
    }
}
