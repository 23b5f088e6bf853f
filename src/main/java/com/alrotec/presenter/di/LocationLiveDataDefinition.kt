package com.alrotec.presenter.di

import com.alrotec.presenter.general.location.LocationLiveData
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LocationLiveDataDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> LocationLiveData {
    override fun invoke(scope: Scope, it: DefinitionParameters): LocationLiveData {
        // Its only argument is scope.androidContext(), the application context held by the Koin
        // registry.
        return LocationLiveData(scope.androidContext())
    }
}
