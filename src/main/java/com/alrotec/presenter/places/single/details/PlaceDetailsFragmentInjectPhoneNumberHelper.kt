package com.alrotec.presenter.places.single.details

import android.content.ComponentCallbacks

import com.alrotec.domain.general.phone.PhoneNumberHelper

import kotlin.jvm.internal.i_2

import sd.f_2
import vd.a_2

/**
 * Keeps no result: each call repeats the lookup with the same name, scope and parameters, so
 * callers needing one instance should cache it.
 */
class PlaceDetailsFragmentInjectPhoneNumberHelper(
  private val callbacks: ComponentCallbacks,
  private val name: String,
  private val scope: a_2?,
  private val parameters: () -> Any?
) : () -> PhoneNumberHelper {

  // Looks the instance up in the dependency container reachable from the callbacks.
  override fun invoke(): PhoneNumberHelper =
    i_2.O(callbacks).a.b(f_2(name, PhoneNumberHelper::class, scope, parameters))
}
