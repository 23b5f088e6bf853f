/*
 * Exposes EventDetailsFragment.onTipUpVoteClick as a Tip callback tied to one fragment.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.tip.model.Tip
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TipUpVoteClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onTipUpVoteClick", "onTipUpVoteClick(Lcom/alrotec/domain/tip/model/Tip;)V", 0),
    (Tip) -> Any? {
    /**
     * Forwards the tip after casting the receiver.
     */
    override fun invoke(tip: Tip) {
        (receiver as EventDetailsFragment).onTipUpVoteClick(tip)
    }
}
