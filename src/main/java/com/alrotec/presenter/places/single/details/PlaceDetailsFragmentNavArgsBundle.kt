/*
 * Hands over the fragment's arguments Bundle on demand, throwing IllegalStateException when no
 * arguments were set.
 */
package com.alrotec.presenter.places.single.details

import android.os.Bundle

import androidx.fragment.app.Fragment

class PlaceDetailsFragmentNavArgsBundle(private val fragment: Fragment) : () -> Bundle {

  override fun invoke(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
