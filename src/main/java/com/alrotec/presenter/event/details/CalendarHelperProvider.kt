/*
 * Fetches a CalendarHelper from Koin for an Android component only when invoke is called, making
 * it usable as the initializer of a lazy property.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.CalendarHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the CalendarHelper instance for lazy injection.
class CalendarHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * With a scope passed in, that scope is searched; with null, the root scope of the component's
     * Koin instance is used instead, and parameters are forwarded unchanged.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(CalendarHelper::class.java), name?.let { named(it) }, parameters)
}
