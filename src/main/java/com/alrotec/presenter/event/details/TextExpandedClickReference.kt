/*
 * Binds EventDetailsFragment.onTextExpandedClick to an Int callback for one fragment.
 */
package com.alrotec.presenter.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TextExpandedClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onTextExpandedClick", "onTextExpandedClick(I)V", 0),
    (Int) -> Any? {
    override fun invoke(position: Int) {
        (receiver as EventDetailsFragment).onTextExpandedClick(position)
    }
}
