package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

// Resolves the EventDateTimeFormatter instance for lazy injection.
class EventDateTimeFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The lookup key is EventDateTimeFormatter plus the optional name and scope; a different name
     * selects a different binding.
     */
    override fun invoke(): Any? =
        i_2.O(callbacks).a.b(f_2(name, Reflection.getOrCreateKotlinClass(EventDateTimeFormatter::class.java), scope, parameters))
}
