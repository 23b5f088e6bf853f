/*
 * Builds the closing row of the questions list, whose done button calls onFinish. It holds no
 * question data, so nothing is bound per position.
 */
package com.alrotec.presenter.places.single.details.questions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.databinding.LayoutQuestionsFinalBinding
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class FinalQuestionVH(
    private val binding: LayoutQuestionsFinalBinding,
    onFinish: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once at construction, because its action never depends on the row's
     * position.
     */
    init {
        binding.questionsFinalDoneBtn.setSafeOnClickListener { onFinish() }
    }

    companion object {

        fun create(parent: ViewGroup, onFinish: () -> Unit): FinalQuestionVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutQuestionsFinalBinding.inflate(inflater, parent, false)
            return FinalQuestionVH(binding, onFinish)
        }
    }
}
