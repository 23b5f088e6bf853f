package com.alrotec.presenter.places.single.details

import android.content.ComponentCallbacks

import com.alrotec.presenter.general.formatter.AddressFormatter

import kotlin.jvm.internal.i_2

import sd.f_2
import vd.a_2

/**
 * Each call repeats the lookup with the stored name, scope and parameters; nothing is cached here,
 * so callers should cache it.
 */
class PlaceDetailsFragmentInjectAddressFormatter(
  private val callbacks: ComponentCallbacks,
  private val name: String,
  private val scope: a_2?,
  private val parameters: () -> Any?
) : () -> AddressFormatter {

  // Looks the instance up in the dependency container reachable from the callbacks.
  override fun invoke(): AddressFormatter =
    i_2.O(callbacks).a.b(f_2(name, AddressFormatter::class, scope, parameters))
}
