/*
 * Acts as a Koin definition function that ignores its scope and parameters and builds a new Moshi
 * on every call.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.adapter.ZonedDateTimeAdapter
import com.alrotec.remote.general.adapter.InstantTimeAdapter
import com.alrotec.remote.general.adapter.LocalTimeAdapter
import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Builds the JSON instance with the app's date and time adapters registered.
internal object MoshiDefinition : (Scope, DefinitionParameters) -> Moshi {
  override fun invoke(scope: Scope, it: DefinitionParameters): Moshi {
    val builder = Moshi.Builder()
    // Moshi checks added adapters in the order they were registered, before its built-in ones.
    builder.add(ZonedDateTimeAdapter())
    builder.add(InstantTimeAdapter())
    builder.add(LocalTimeAdapter())
    return builder.build()
  }
}
