/*
 * Wraps EventDetailsFragment.onRelatedEventClick as an EventSmall callback, holding the fragment
 * as the bound receiver.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.event.model.EventSmall
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Owner class, name and signature must match the real method.
 */
internal class RelatedEventClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onRelatedEventClick", "onRelatedEventClick(Lcom/alrotec/domain/event/model/EventSmall;)V", 0),
    (EventSmall) -> Any? {
    override fun invoke(event: EventSmall) {
        (receiver as EventDetailsFragment).onRelatedEventClick(event)
    }
}
