/*
 * Adapts PlaceDetailsFragment.onTipUpVoteClick to a (Tip) -> Unit callback, passing each tip
 * through unchanged.
 */
package com.alrotec.presenter.places.single.details

import com.alrotec.domain.tip.model.Tip

internal class PlaceDetailsFragmentOnTipUpVoteClick(private val receiver: PlaceDetailsFragment) :
  (Tip) -> Unit {

  override fun invoke(tip: Tip) {
    receiver.onTipUpVoteClick(tip)
  }
}
