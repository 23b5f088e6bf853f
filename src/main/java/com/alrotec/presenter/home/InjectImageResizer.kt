/*
 * Function object that looks up an ImageResizer in Koin on every call, so each invocation performs
 * a fresh lookup.
 */
package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.photo.ImageResizer
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class InjectImageResizer constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> ImageResizer {
    override fun invoke(): ImageResizer {
        // Uses the given scope, or the Koin root scope reached from the callbacks, and applies the
        // name as a qualifier only when it is non-null.
        return (scope ?: callbacks.getKoin().rootScope).get(ImageResizer::class, name?.let { named(it) }, parameters)
    }
}
