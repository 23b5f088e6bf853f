/*
 * Adapts EventDetailsFragment.showNoCalendarAppDialog into a no-argument callback bound to one
 * fragment.
 */
package com.alrotec.presenter.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the empty signature.
 */
internal class ShowNoCalendarAppDialogReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, EventDetailsFragment::class.java, "showNoCalendarAppDialog", "showNoCalendarAppDialog()V", 0),
    () -> Any? {
    override fun invoke() {
        (receiver as EventDetailsFragment).showNoCalendarAppDialog()
    }
}
