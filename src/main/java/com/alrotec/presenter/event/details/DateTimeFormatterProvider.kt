/*
 * Defers fetching a DateTimeFormatter from Koin until invoke runs, choosing between an explicit
 * scope and the component's root scope at that moment.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the DateTimeFormatter instance for lazy injection.
class DateTimeFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * A non-null name is wrapped with named() as the qualifier, so a name selects one of several
     * DateTimeFormatter definitions; a null name leaves the lookup unqualified.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(DateTimeFormatter::class.java), name?.let { named(it) }, parameters)
}
