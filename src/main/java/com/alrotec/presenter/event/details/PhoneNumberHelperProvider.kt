/*
 * Each call fetches a PhoneNumberHelper from Koin, so a lazy property using this provider resolves
 * the helper only on first access.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.domain.general.phone.PhoneNumberHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the PhoneNumberHelper instance for lazy injection.
class PhoneNumberHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The explicit scope is used when given, otherwise the root scope; a non-null name is turned
     * into a named qualifier and parameters are forwarded as they are.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(PhoneNumberHelper::class.java), name?.let { named(it) }, parameters)
}
