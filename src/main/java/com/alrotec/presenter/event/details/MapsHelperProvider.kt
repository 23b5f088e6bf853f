/*
 * Fetches a MapsHelper from Koin when invoked, so it can back a lazy property of an Android
 * component without resolving early.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.maps.MapsHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the MapsHelper instance for lazy injection.
class MapsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The explicit scope is tried first via the elvis fallback; the optional name becomes a
     * qualifier and parameters pass through as given.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(MapsHelper::class.java), name?.let { named(it) }, parameters)
}
