/*
 * Supplies Koin with a function that constructs ImageResizer around the Android Context registered
 * with the container.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.photo.ImageResizer
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin calls this as a function of Scope and DefinitionParameters, and androidContext() throws if
 * the container was started without an Android context.
 */
internal class ImageResizerDefinition(
    private val `$this$single`: Module
) : Lambda<ImageResizer>(2), Function2<Scope, DefinitionParameters, ImageResizer> {
   /**
    * Passes scope.androidContext() to ImageResizer. The invoke argument is
    * never read.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): ImageResizer = ImageResizer(scope.androidContext(
      )
      )}
