package com.alrotec.presenter.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.c0_2
import w9.m_2

/**
 * Uses the host activity, so the fragment must be attached.
 */
class SharedViewModelOwner(private val fragment: Fragment) : () -> c0_2 {
    override fun invoke(): c0_2 {
        // A detached fragment has no activity, so this throws.
        val activity = fragment.activity
            ?: throw m_2("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
        return activity
    }
}
