package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.local.inmemory.DefaultCityCache
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

/**
 * Looks up DefaultCityCache by name, scope and parameters; nothing is kept between calls.
 */
class InjectDefaultCityCache constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : () -> DefaultCityCache {
    override fun invoke(): DefaultCityCache {
        return i_2.O(callbacks).a.b(f_2(name, DefaultCityCache::class, scope, parameters))
    }
}
