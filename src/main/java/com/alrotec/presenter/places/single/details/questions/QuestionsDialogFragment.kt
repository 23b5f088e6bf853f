/*
 * Shows a place's questions one page at a time in a dialog and sends each answer through
 * QuestionViewModel. getInstance puts the place id and the question list in the arguments, and the
 * lazy fields read them once the view is set up. The adapter calls back into the range or binary
 * answer handler. Each handler disables the current page's controls and posts the answer. When the
 * result arrives it re-enables the controls and moves to the next page only on success. The
 * progress bar follows the selected page, and dismissing notifies a parent fragment that
 * implements OnDismissListener.
 */
package com.alrotec.presenter.places.single.details.questions

import timber.log.Timber
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrotec.databinding.DialogQuestionsBinding
import com.alrotec.domain.questions.model.Question
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.setViewAndChildrenEnabled
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.places.single.details.questions.adapter.QuestionsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionsDialogFragment : DialogFragment() {

    private val questionsVM by viewModel<QuestionViewModel>()
    private lateinit var binding: DialogQuestionsBinding

    /**
     * Throws if arguments were never set, so the fragment has to be built through getInstance.
     */
    private val placeId by lazy { arguments!!.getLong(PLACE_ID_BUNDLE_KEY) }
    private val questions by lazy {
        arguments!!.getParcelableArrayList<Question>(LIST_BUNDLE_KEY)!!
    }

    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {

        // The position is zero-based, so the bar starts at 0 of max. With 3 questions it reads 2
        // of 3 on the last page.
        override fun onPageSelected(position: Int) {
            Timber.d("onPageSelected, $position")
            binding.dialogQuestionsProgress.progress = position
        }
    }

    private fun initSetup() {
        Timber.d("initSetup")
        binding.dialogQuestionsProgress.max = questions.size
        binding.dialogQuestionsViewPager.apply {
            // Swiping is off, so pages change only through showNextQuestion after a successful
            // post.
            isUserInputEnabled = false
            // Passing dismiss lets the adapter close the dialog itself.
            adapter = QuestionsAdapter(
                questions,
                ::onRangeQuestionAnswer,
                ::onBinaryQuestionAnswer,
                ::dismiss
            )
            registerOnPageChangeCallback(pagerCallback)
        }
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView at child 0, and the current page's
     * item view is looked up there. If that view holder is not bound, nothing is changed.
     */
    private fun enableCurrentQuestionControls(enable: Boolean) {
        Timber.d("enableCurrentQuestionControls $enable")
        binding.dialogQuestionsViewPager.run {
            (getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(currentItem)?.itemView
        }?.setViewAndChildrenEnabled(enable)
    }

    private fun handlePostAnswerResult(state: VMResourceState<Unit>) {
        Timber.d("handlePostAnswerResult")
        enableCurrentQuestionControls(true)
        // A non-null result means the post succeeded. On an error the same question stays shown
        // with its controls enabled again.
        state.result?.let { showNextQuestion() }
        if (state.connectionError) showConnectionError()
        if (state.unknownError) showUnknownError()
    }

    private fun onBinaryQuestionAnswer(questionId: Long, value: Boolean?) {
        Timber.d("questionId =$questionId, value =$value")
        enableCurrentQuestionControls(false)
        // Observing with the view lifecycle drops the observer when the dialog's view is
        // destroyed.
        questionsVM.answerBinaryQuestion(questionId, placeId, value).observe(viewLifecycleOwner) {
            handlePostAnswerResult(it)
        }
    }

    private fun onRangeQuestionAnswer(questionId: Long, value: Int) {
        Timber.d("questionId =$questionId, value =$value")
        enableCurrentQuestionControls(false)
        questionsVM.answerRangeQuestion(questionId, placeId, value).observe(viewLifecycleOwner) {
            handlePostAnswerResult(it)
        }
    }

    private fun showNextQuestion() {
        Timber.d("showNextQuestion")
        binding.dialogQuestionsViewPager.apply {
            // If this index is past the adapter's last item, ViewPager2 clamps it, so the pager
            // stays on the final page.
            val nextIndex = currentItem + 1
            setCurrentItem(nextIndex, true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title bar is removed from the dialog window.
        return super.onCreateDialog(savedInstanceState).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = DialogQuestionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? OnDismissListener)?.onQuestionsDialogDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        initSetup()
    }

    interface OnDismissListener {

        fun onQuestionsDialogDismiss()
    }

    companion object {

        private const val PLACE_ID_BUNDLE_KEY = "PLACE_ID_BUNDLE_KEY"
        private const val LIST_BUNDLE_KEY = "LIST_BUNDLE_KEY"

        fun getInstance(placeId: Long, questions: List<Question>): QuestionsDialogFragment {
            // An empty list is rejected up front, so the dialog never opens with zero pages and a
            // progress max of 0.
            if (questions.isEmpty()) throw RuntimeException("Do not create QuestionsDialogFragment with no questions")
            val args = Bundle().apply {
                putLong(PLACE_ID_BUNDLE_KEY, placeId)
                // The list is stored as a parcelable ArrayList, so it is expected to be one already
                putParcelableArrayList(LIST_BUNDLE_KEY, questions as ArrayList<Question>)
            }
            return QuestionsDialogFragment().apply { arguments = args }
        }
    }
}
