/*
 * Adapts EventDetailsFragment.onDeleteClick into a Tip callback held against one fragment.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.tip.model.Tip
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TipDeleteClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onDeleteClick", "onDeleteClick(Lcom/alrotec/domain/tip/model/Tip;)V", 0),
    (Tip) -> Any? {
    /**
     * Casts the receiver to the fragment, then forwards the tip.
     */
    override fun invoke(tip: Tip) {
        (receiver as EventDetailsFragment).onDeleteClick(tip)
    }
}
