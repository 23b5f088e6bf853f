/*
 * Looks up an EventDateTimeFormatter in Koin when invoked, so a lazy property holding this
 * provider creates nothing until the value is first read.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the EventDateTimeFormatter instance for lazy injection.
class EventDateTimeFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The scope is taken from the constructor if present, otherwise from the component's Koin root
     * scope; the optional name and parameters go straight into the get call.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(EventDateTimeFormatter::class.java), name?.let { named(it) }, parameters)
}
