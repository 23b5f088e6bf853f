/*
 * Exposes EventDetailsFragment.onTagClick as a View callback bound to one fragment.
 */
package com.alrotec.presenter.event.details

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TagClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onTagClick", "onTagClick(Landroid/view/View;)V", 0),
    (View) -> Any? {
    /**
     * The clicked view is passed straight through.
     */
    override fun invoke(v: View) {
        (receiver as EventDetailsFragment).onTagClick(v)
    }
}
