package com.alrotec.presenter.places.single.details

import android.content.ComponentCallbacks

import com.alrotec.presenter.general.maps.MapsHelper

import kotlin.jvm.internal.i_2

import sd.f_2
import vd.a_2

/**
 * Keeps no result itself, so every call repeats the lookup with the same name, scope and
 * parameters.
 */
class PlaceDetailsFragmentInjectMapsHelper(
  private val callbacks: ComponentCallbacks,
  private val name: String,
  private val scope: a_2?,
  private val parameters: () -> Any?
) : () -> MapsHelper {

  // Looks the instance up in the dependency container reachable from the callbacks.
  override fun invoke(): MapsHelper =
    i_2.O(callbacks).a.b(f_2(name, MapsHelper::class, scope, parameters))
}
