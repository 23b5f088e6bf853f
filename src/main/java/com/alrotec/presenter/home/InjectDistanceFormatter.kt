package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.DistanceFormatter
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

/**
 * Looks up DistanceFormatter by name, scope and parameters on every invoke, nothing cached.
 */
class InjectDistanceFormatter constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : () -> DistanceFormatter {
    override fun invoke(): DistanceFormatter {
        return i_2.O(callbacks).a.b(f_2(name, DistanceFormatter::class, scope, parameters))
    }
}
