/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner, so view models are kept in the
 * activity's store, and throws TypeCastException when the fragment has no activity.
 */
package com.alrotec.presenter.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class SharedViewModelOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val activity = fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
        return activity
    }
}
