package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.AddressFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

// Resolves the AddressFormatter instance for lazy injection.
class AddressFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The parameters function is passed through unevaluated; this class never calls it.
     */
    override fun invoke(): Any? =
        i_2.O(callbacks).a.b(f_2(name, Reflection.getOrCreateKotlinClass(AddressFormatter::class.java), scope, parameters))
}
