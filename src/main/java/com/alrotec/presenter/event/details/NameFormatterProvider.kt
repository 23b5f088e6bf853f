/*
 * Defers a Koin lookup of a NameFormatter until invoke runs, so a lazy property holding this
 * provider triggers no work on construction.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.NameFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the NameFormatter instance for lazy injection.
class NameFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Searches the given scope, or the component's root scope when null; a name selects a named
     * definition, and parameters reach the factory unchanged.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(NameFormatter::class.java), name?.let { named(it) }, parameters)
}
