/*
 * Function object that looks up a DefaultCityCache in Koin on every call, so each invocation
 * performs a fresh lookup.
 */
package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.local.inmemory.DefaultCityCache
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class InjectDefaultCityCache constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> DefaultCityCache {
    override fun invoke(): DefaultCityCache {
        // Uses the given scope, or the Koin root scope reached from the callbacks, and applies the
        // name as a qualifier only when it is non-null.
        return (scope ?: callbacks.getKoin().rootScope).get(DefaultCityCache::class, name?.let { named(it) }, parameters)
    }
}
