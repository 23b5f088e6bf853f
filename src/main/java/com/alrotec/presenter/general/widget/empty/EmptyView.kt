/*
 * An empty-state panel stacking an image, a title, a message and an optional button centered
 * vertically. Both constructors take an AttributeSet, read the ev_ attributes into the public
 * properties, and then call applySetup. Assigning the properties alone changes nothing on screen;
 * callers must call applySetup again afterwards.
 */
package com.alrotec.presenter.general.widget.empty

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alrotec.R
import com.alrotec.databinding.ViewEmptyStateBinding
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class EmptyView : LinearLayout {
    /**
     * Property initializers run before the constructor bodies, so the views exist when init reads
     * the attributes.
     */
    private val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    val layout: View = binding.root
    var image: Drawable? = null
    var title: String? = null
    var message: String? = null
    var buttonText: String? = null
    var buttonListener: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0)
        typedArray.run {
            try {
                image = getDrawable(R.styleable.EmptyView_ev_image)
                title = getString(R.styleable.EmptyView_ev_title)
                message = getString(R.styleable.EmptyView_ev_message)
                buttonText = getString(R.styleable.EmptyView_ev_buttonText)
                applySetup()
            } finally {
                recycle()
            }
        }
    }

    fun applySetup() {
        binding.viewEmptyStateImageIv.setImageDrawable(image)
        binding.viewEmptyStateTitleTv.text = title
        binding.viewEmptyStateMessageTv.text = message
        // The button shows only when buttonText is non-empty.
        binding.viewEmptyStateBtn.visibility = if (buttonText.isNullOrEmpty()) GONE else VISIBLE
        binding.viewEmptyStateBtn.text = buttonText
        // The click handler reads buttonListener when the button is clicked, so assigning a new
        // listener takes effect without calling applySetup again.
        binding.viewEmptyStateBtn.setSafeOnClickListener { buttonListener() }
    }
}
