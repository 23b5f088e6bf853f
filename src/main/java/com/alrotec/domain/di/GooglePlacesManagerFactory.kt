package com.alrotec.domain.di

import com.alrotec.domain.googleplaces.GooglePlacesManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GooglePlacesManagerFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GooglePlacesManager {
    override fun invoke(scope: Scope, it: DefinitionParameters): GooglePlacesManager {
        // The argument comes from the scope's androidContext(), not from a registry
        // lookup.
        return GooglePlacesManager(scope.androidContext())
    }
}
