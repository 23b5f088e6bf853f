/*
 * Supplies a Koin definition that builds an ImagePacker around the Android Context registered with
 * Koin. androidContext throws if none was given at startup.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.resizing.ImagePacker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ImagePackerDefinition(private val module: Module) : (Scope, DefinitionParameters) -> ImagePacker {
    override fun invoke(scope: Scope, it: DefinitionParameters): ImagePacker {
        return ImagePacker(scope.androidContext())
    }
}
