package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.photo.ImageResizer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

// Resolves the ImageResizer instance for lazy injection.
class ImageResizerProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each call repeats the lookup by ImageResizer type with the stored name, scope and
     * parameters; no result is kept here.
     */
    override fun invoke(): Any? =
        i_2.O(callbacks).a.b(f_2(name, Reflection.getOrCreateKotlinClass(ImageResizer::class.java), scope, parameters))
}
