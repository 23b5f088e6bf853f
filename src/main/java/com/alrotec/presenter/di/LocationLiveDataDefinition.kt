package com.alrotec.presenter.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.presenter.general.location.LocationLiveData
import modules.Module
import parameters.FunctionObserver

internal class LocationLiveDataDefinition(private val module: Module) :
    (FunctionObserver) -> LocationLiveData {
    override fun invoke(it: FunctionObserver): LocationLiveData {
        // Its only argument is t0_2.i(module), which is passed directly and not resolved from the
        // registry.
        return LocationLiveData(t0_2.i(module))
    }
}
