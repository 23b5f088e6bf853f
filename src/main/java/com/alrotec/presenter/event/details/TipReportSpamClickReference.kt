/*
 * Turns EventDetailsFragment.onTipReportSpamClick into a Tip callback bound to a single fragment.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.tip.model.Tip
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TipReportSpamClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onTipReportSpamClick", "onTipReportSpamClick(Lcom/alrotec/domain/tip/model/Tip;)V", 0),
    (Tip) -> Any? {
    /**
     * Delegates the tip to the fragment.
     */
    override fun invoke(tip: Tip) {
        (receiver as EventDetailsFragment).onTipReportSpamClick(tip)
    }
}
