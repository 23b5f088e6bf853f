package com.alrotec.presenter.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.presenter.general.maps.MapsHelper
import ga.Function1
import kotlin.jvm.internal.Lambda
import ud.FunctionObserver
import xd.Module

internal class MapsHelperDefinition(
    private val `$this$single`: Module
) : Lambda<MapsHelper>(1), Function1<FunctionObserver, MapsHelper> {
   /**
    * Mirrors ImageResizerDefinition: the module goes through t0_2.i, and the invoke argument is
    * ignored.
    */
   public override operator fun invoke(it: FunctionObserver): MapsHelper = MapsHelper(t0_2.i(`$this$single`))
      }
