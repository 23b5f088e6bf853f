/*
 * Supplies Koin with a function that constructs MapsHelper around the Android Context held by the
 * container.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.maps.MapsHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Relies on the container having been started with an Android context; otherwise the
 * androidContext() call in invoke throws and MapsHelper is never built.
 */
internal class MapsHelperDefinition(
    private val `$this$single`: Module
) : Lambda<MapsHelper>(2), Function2<Scope, DefinitionParameters, MapsHelper> {
   /**
    * Mirrors ImageResizerDefinition: the context is scope.androidContext(), and the invoke argument is
    * ignored.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): MapsHelper = MapsHelper(scope.androidContext())
      }
