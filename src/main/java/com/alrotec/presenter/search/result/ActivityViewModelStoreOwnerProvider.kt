package com.alrotec.presenter.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ga.a_2
import w9.m_2

class ActivityViewModelStoreOwnerProvider(private val fragment: Fragment) : a_2<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Throws when the fragment has no activity, so call only while it is attached.
        return (fragment.activity ?: throw m_2("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner"))
    }
}
