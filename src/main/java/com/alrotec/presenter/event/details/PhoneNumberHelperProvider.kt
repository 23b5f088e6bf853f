package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.domain.general.phone.PhoneNumberHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

// Resolves the PhoneNumberHelper instance for lazy injection.
class PhoneNumberHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * PhoneNumberHelper comes from the domain package, unlike the other presenter-level lookups in
     * this file set.
     */
    override fun invoke(): Any? =
        i_2.O(callbacks).a.b(f_2(name, Reflection.getOrCreateKotlinClass(PhoneNumberHelper::class.java), scope, parameters))
}
