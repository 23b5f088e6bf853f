/*
 * Supplies Koin with an EventPhotoService, produced by the scope's ServiceFactory from the
 * EventPhotoService Class object.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventPhotoServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> EventPhotoService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): EventPhotoService {
        // The ServiceFactory is resolved on each invoke, so it must be reachable from whichever
        // scope Koin passes in.
        return scope.get<ServiceFactory>().makeService(
            EventPhotoService::class.java
        )
    }
}
