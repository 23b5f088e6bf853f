/*
 * Supplies a TimeFormatter as a no-argument function that asks Koin for it each time it is
 * invoked.
 */
package com.alrotec.presenter.places.single.details

import android.content.ComponentCallbacks

import com.alrotec.presenter.general.formatter.TimeFormatter

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The explicit scope is used when it is non-null, otherwise the root scope of the Koin instance
 * reached through callbacks; an empty name requests no qualifier, while a name such as "short" is
 * wrapped by named().
 */
class PlaceDetailsFragmentInjectTimeFormatter(
  private val callbacks: ComponentCallbacks,
  private val name: String,
  private val scope: Scope?,
  private val parameters: ParametersDefinition
) : () -> TimeFormatter {

  // Looks the instance up in the dependency container reachable from the callbacks.
  override fun invoke(): TimeFormatter =
    (scope ?: callbacks.getKoin().rootScope).get(TimeFormatter::class, name.takeIf { it.isNotEmpty() }?.let { named(it) }, parameters)
}
