package com.alrotec.presenter.search.result

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.photo.ImageResizer
import ga.a_2
import kotlin.jvm.internal.i_2
import sd.f_2

class ImageResizerProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: vd.a_2?,
    private val parameters: a_2<*>
) : a_2<Any> {

    // Resolves the resizer from the dependency container bound to the callbacks.
    override fun invoke(): Any {
        // Looked up on every invoke, never at construction; callers receive Any and cast it to
        // ImageResizer.
        val injectParameters = f_2(name, ImageResizer::class, scope, parameters)
        return i_2.O(callbacks).a.b(injectParameters)
    }
}
