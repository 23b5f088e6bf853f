package com.alrotec.presenter.event.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment's navigation arguments, failing when none were set.
class ArgumentsProvider(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {
    /**
     * This fails with IllegalStateException instead of substituting an empty Bundle, so opening
     * the screen without arguments fails at first access.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
