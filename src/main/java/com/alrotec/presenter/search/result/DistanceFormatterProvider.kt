package com.alrotec.presenter.search.result

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.DistanceFormatter
import ga.a_2
import kotlin.jvm.internal.i_2
import sd.f_2

class DistanceFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: vd.a_2?,
    private val parameters: a_2<*>
) : a_2<Any> {

    // Resolves the formatter from the dependency container bound to the callbacks.
    override fun invoke(): Any {
        // Resolution happens on each call rather than at construction; the result is Any and must
        // be cast.
        val injectParameters = f_2(name, DistanceFormatter::class, scope, parameters)
        return i_2.O(callbacks).a.b(injectParameters)
    }
}
