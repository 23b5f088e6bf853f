/*
 * Wraps an inflated search layout with an input field, a search icon and a clear icon, and reports
 * typing, search submission and focus changes to listeners supplied by the caller. Text changes
 * pass through textWatcher to onQueryTextListener and also toggle the clear icon, and the IME
 * search action goes to onQueryTextSubmit. The watcher is attached only after the view has been
 * laid out: immediately if it already is, otherwise on the first layout pass. The typed text is
 * kept across state saving through SavedState. DelayedOnQueryTextListener can be plugged in to
 * debounce change callbacks on a Handler.
 */
package com.alrotec.presenter.general.widget

import timber.log.Timber
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.alrotec.R
import com.alrotec.databinding.ViewSearchLayoutBinding
import com.alrotec.presenter.auth.InputFieldChangeWatcher

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    val binding: ViewSearchLayoutBinding =
        ViewSearchLayoutBinding.inflate(LayoutInflater.from(context), this)
    var layout: View
    /**
     * Once attached, every edit, including setText and the clear button, sends the full text to
     * onQueryTextChange and then updates the clear icon.
     */
    private val textWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            onQueryTextListener?.onQueryTextChange(editable?.toString())
            changeClearImageVisibility()
        }
    }

    var onQueryTextListener: OnQueryTextListener? = null
    var onFocusChangeListener: (hasFocus: Boolean) -> Unit = {}

    /**
     * Registered on inputEt in initViews, so it sees the input field's focus, not the container's.
     * The search icon is activated while the field has focus, and the lambda is told afterwards.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.searchIconIv.isActivated = hasFocus
        onFocusChangeListener(hasFocus)
    }

    /**
     * Only a SavedState from onSaveInstanceState carries text. Its wrapped superState goes to the
     * parent class and the text is put back into the field. Any other Parcelable is passed through
     * unchanged.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            super.onRestoreInstanceState(parcelable.superState)
            binding.inputEt.setText(parcelable.savedText)
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the parent's state so the parent can restore its own part, and stores the current
        // field text alongside it.
        val bundle = SavedState(super.onSaveInstanceState())
        bundle.savedText = binding.inputEt.text.toString()
        return bundle
    }

    init {
        setBackgroundResource(R.drawable.search_input_background)
        elevation = context.resources.getDimensionPixelSize(R.dimen.search_view_elevation).toFloat()
        layout = binding.root
        // Attributes are read only when the view is built with an AttributeSet. initViews then
        // wires the listeners whether or not attributes were present.
        attrs?.let(::initFromAttrs)
        initViews()
    }

    private fun initViews() {
        binding.inputEt.onFocusChangeListener = this
        binding.cleanIconIv.setOnClickListener { onClearButtonClick(it) }
        binding.searchIconIv.setOnClickListener { onSearchIconClick(it) }
        // Only the IME search action submits the current text, returning true to consume it. Any
        // other action returns false and is left to default handling.
        binding.inputEt.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                onQueryTextListener?.onQueryTextSubmit(binding.inputEt.text.toString())
                true
            } else {
                false
            }
        }
        // Same immediate-or-on-first-layout pattern as in PhoneTextInput: the clear icon is synced
        // and the watcher attached exactly once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            changeClearImageVisibility()
            binding.inputEt.addTextChangedListener(textWatcher)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    changeClearImageVisibility()
                    binding.inputEt.addTextChangedListener(textWatcher)
                }
            })
        }
    }

    /**
     * The clear icon is visible only while the field holds at least one character.
     */
    private fun changeClearImageVisibility() = with(binding) {
        cleanIconIv.isVisible = !inputEt.text.isNullOrEmpty()
    }

    /**
     * Reads a search-icon drawable and a hint string by index from the SearchView styleable. A
     * missing hint leaves the current one unchanged, any exception is logged, and the array is
     * recycled in every case.
     */
    private fun initFromAttrs(attrs: AttributeSet) {
        val tArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SearchView, 0, 0)
        try {
            binding.searchIconIv.setImageDrawable(tArray.getDrawable(15))
            tArray.getString(12)?.let(binding.inputEt::setHint)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            tArray.recycle()
        }
    }

    /**
     * Moves the cursor to the end of the new text, for example to offset 3 for "abc".
     */
    fun setText(value: String) {
        binding.inputEt.setText(value)
        binding.inputEt.setSelection(value.length)
    }

    val text get() = binding.inputEt.text.toString()

    /**
     * A null hint gives the string "null", because Kotlin's toString on a null receiver returns
     * that.
     */
    val hint get() = binding.inputEt.hint.toString()
    val viewWithFocus get() = binding.inputEt as View

    fun setHint(value: String) {
        binding.inputEt.hint = value
    }

    /**
     * Setting null empties the field. Once textWatcher is attached, this reports an empty query
     * and hides the clear icon. The field then takes focus if it did not have it.
     */
    private fun onClearButtonClick(view: View) {
        binding.inputEt.setText(null)
        if (!binding.inputEt.isFocused) {
            binding.inputEt.requestFocus()
        }
    }

    private fun onSearchIconClick(view: View) {
        if (!binding.inputEt.isFocused) {
            binding.inputEt.requestFocus()
        }
    }

    /**
     * The parcel holds the parent's fields followed by one string, and the Parcel constructor
     * reads them back in that same order.
     */
    class SavedState : BaseSavedState {
        var savedText: String? = null

        constructor(parcelable: Parcelable?) : super(parcelable)
        constructor(source: Parcel) : super(source) {
            savedText = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(savedText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String?)
        fun onQueryTextChange(query: String?)
    }

    /**
     * Debounces text changes: each change cancels any pending call and schedules the new query
     * after delay milliseconds, so only the last query of a burst reaches
     * onQueryTextChangeWithDelay. For example, "a", "ab" and "abc" typed within 300 ms of each
     * other deliver only "abc", 300 ms after the last keystroke. Submission is not debounced.
     */
    abstract class DelayedOnQueryTextListener @JvmOverloads constructor(
        private val delay: Long = 300L
    ) : OnQueryTextListener {

        /**
         * Bound to the Looper of the thread that constructs the listener. That thread needs a
         * Looper, and the delayed callback runs on it.
         */
        private val handler = Handler()

        /**
         * Drops every pending callback and message of this handler, which cancels a scheduled
         * delayed query.
         */
        fun clear() {
            handler.removeCallbacksAndMessages(null)
        }

        override fun onQueryTextChange(query: String?) {
            clear()
            handler.postDelayed({ onQueryTextChangeWithDelay(query) }, delay)
        }

        abstract fun onQueryTextChangeWithDelay(query: String?)
    }
}
