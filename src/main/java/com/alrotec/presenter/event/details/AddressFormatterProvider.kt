/*
 * Each call picks a Koin scope, turns the optional name into a qualifier and fetches an
 * AddressFormatter, so nothing is built before invoke runs.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.AddressFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the AddressFormatter instance for lazy injection.
class AddressFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The supplied scope wins over the component's root scope, and with a null name the lookup is
     * unqualified; the result comes back as Any? for the caller to cast.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(AddressFormatter::class.java), name?.let { named(it) }, parameters)
}
