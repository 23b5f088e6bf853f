/*
 * Adapts PlaceDetailsFragment.onTipReportSpamClick to a (Tip) -> Unit callback, passing each tip
 * through unchanged.
 */
package com.alrotec.presenter.places.single.details

import com.alrotec.domain.tip.model.Tip

internal class PlaceDetailsFragmentOnTipReportSpamClick(private val receiver: PlaceDetailsFragment) :
  (Tip) -> Unit {

  override fun invoke(tip: Tip) {
    receiver.onTipReportSpamClick(tip)
  }
}
