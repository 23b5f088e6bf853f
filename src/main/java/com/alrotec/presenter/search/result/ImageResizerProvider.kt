/*
 * Looks up an ImageResizer in Koin only when invoked, not when the provider is built.
 */
package com.alrotec.presenter.search.result

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.photo.ImageResizer
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ImageResizerProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: ParametersDefinition
) : Function0<Any> {

    // Resolves the resizer from the dependency container bound to the callbacks.
    override fun invoke(): Any {
        // Uses the given scope, or the root scope when none is given. An empty name means no
        // qualifier; any other name becomes a named qualifier. The parameters are passed through
        // to the definition.
        return (scope ?: callbacks.getKoin().rootScope).get(ImageResizer::class, name.takeIf { it.isNotEmpty() }?.let { named(it) }, parameters)
    }
}
