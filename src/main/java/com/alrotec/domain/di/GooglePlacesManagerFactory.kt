package com.alrotec.domain.di

import com.google.android.gms.internal.measurement.ModuleValues
import com.alrotec.domain.googleplaces.GooglePlacesManager
import parameters.FunctionObserver
import dsl.Module

internal class GooglePlacesManagerFactory(private val module: Module) :
    (FunctionObserver) -> GooglePlacesManager {
    override fun invoke(it: FunctionObserver): GooglePlacesManager {
        // The argument comes from ModuleValues.provide applied to the module, not from a registry
        // lookup.
        return GooglePlacesManager(ModuleValues.provide(module))
    }
}
