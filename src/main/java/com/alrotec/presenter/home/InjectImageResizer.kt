package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.photo.ImageResizer
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

/**
 * Resolves ImageResizer by name, scope and parameters on each invoke, without caching.
 */
class InjectImageResizer constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : () -> ImageResizer {
    override fun invoke(): ImageResizer {
        return i_2.O(callbacks).a.b(f_2(name, ImageResizer::class, scope, parameters))
    }
}
