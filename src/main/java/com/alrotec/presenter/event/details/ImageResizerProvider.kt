/*
 * Resolves an ImageResizer through Koin on each invoke, using the constructor's scope, name and
 * parameters as the lookup inputs for a lazy property.
 */
package com.alrotec.presenter.event.details

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.photo.ImageResizer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolves the ImageResizer instance for lazy injection.
class ImageResizerProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Scope falls back to the root scope only when none was given; a name becomes a named
     * qualifier, and the untyped result needs casting.
     */
    override fun invoke(): Any? =
        (scope ?: callbacks.getKoin().rootScope).get<Any?>(Reflection.getOrCreateKotlinClass(ImageResizer::class.java), name?.let { named(it) }, parameters)
}
