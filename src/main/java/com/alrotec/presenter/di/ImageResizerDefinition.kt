package com.alrotec.presenter.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.presenter.general.photo.ImageResizer
import ga.Function1
import kotlin.jvm.internal.Lambda
import ud.FunctionObserver
import xd.Module

internal class ImageResizerDefinition(
    private val `$this$single`: Module
) : Lambda<ImageResizer>(1), Function1<FunctionObserver, ImageResizer> {
   /**
    * Passes the module through t0_2.i and hands the result to ImageResizer. The invoke argument is
    * never read.
    */
   public override operator fun invoke(it: FunctionObserver): ImageResizer = ImageResizer(t0_2.i(`$this$single`
      )
      )}
