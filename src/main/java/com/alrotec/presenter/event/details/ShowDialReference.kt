/*
 * Binds EventDetailsFragment.showDial to a String callback for one fragment.
 */
package com.alrotec.presenter.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowDialReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "showDial", "showDial(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * Forwards the phone number to the fragment unchanged.
     */
    override fun invoke(phoneNumber: String) {
        (receiver as EventDetailsFragment).showDial(phoneNumber)
    }
}
