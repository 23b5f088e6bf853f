package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventRatingService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventRatingServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> EventRatingService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): EventRatingService {
        // Only the scope is used; the parameters argument plays no part in the lookup.
        return scope.get<ServiceFactory>().makeService(
            EventRatingService::class.java
        )
    }
}
