/*
 * Turns EventDetailsFragment.onPersonClick into a Tip callback tied to one fragment.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.tip.model.Tip
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 plus the JVM signature describe the bound method reference.
 */
internal class PersonClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onPersonClick", "onPersonClick(Lcom/alrotec/domain/tip/model/Tip;)V", 0),
    (Tip) -> Any? {
    override fun invoke(tip: Tip) {
        (receiver as EventDetailsFragment).onPersonClick(tip)
    }
}
