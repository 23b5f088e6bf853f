/*
 * Adapts EventDetailsFragment.openLink into a String callback bound to one fragment.
 */
package com.alrotec.presenter.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenLinkReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "openLink", "openLink(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * A receiver of another type fails the cast at call time.
     */
    override fun invoke(link: String) {
        (receiver as EventDetailsFragment).openLink(link)
    }
}
