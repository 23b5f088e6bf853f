/*
 * Wraps EventDetailsFragment.onTipReportInappropriateClick as a Tip callback, keeping one fragment
 * as its bound receiver.
 */
package com.alrotec.presenter.event.details

import com.alrotec.domain.tip.model.Tip
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TipReportInappropriateClickReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onTipReportInappropriateClick", "onTipReportInappropriateClick(Lcom/alrotec/domain/tip/model/Tip;)V", 0),
    (Tip) -> Any? {
    /**
     * The receiver cast fails if it is not that fragment.
     */
    override fun invoke(tip: Tip) {
        (receiver as EventDetailsFragment).onTipReportInappropriateClick(tip)
    }
}
