package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

/**
 * Looks up EventDateTimeFormatter by name, scope and parameters on every invoke, without caching.
 */
class InjectEventDateTimeFormatter constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : () -> EventDateTimeFormatter {
    override fun invoke(): EventDateTimeFormatter {
        return i_2.O(callbacks).a.b(f_2(name, EventDateTimeFormatter::class, scope, parameters))
    }
}
