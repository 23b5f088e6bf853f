/*
 * Supplies the fragment's host activity as the view-model store owner, so view models obtained
 * through it are shared at activity scope.
 */
package com.alrotec.presenter.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.TypeCastException

class ActivityViewModelStoreOwnerProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Throws when the fragment has no activity, so call this only while attached.
        return (fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner"))
    }
}
