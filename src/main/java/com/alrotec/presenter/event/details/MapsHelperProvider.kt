package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.maps.MapsHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

// Resolves the MapsHelper instance for lazy injection.
class MapsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Resolution waits until invoke, so nothing is looked up for MapsHelper until first use.
     */
    override fun invoke(): Any? =
        i_2.O(callbacks).a.b(f_2(name, Reflection.getOrCreateKotlinClass(MapsHelper::class.java), scope, parameters))
}
