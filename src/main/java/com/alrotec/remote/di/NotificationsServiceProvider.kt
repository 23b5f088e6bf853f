/*
 * Supplies Koin with a NotificationsService, which the ServiceFactory resolved from the calling
 * scope makes for the NotificationsService interface.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.notifications.NotificationsService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NotificationsServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> NotificationsService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): NotificationsService {
        // Koin's get throws at this point if the scope holds no ServiceFactory definition.
        return scope.get<ServiceFactory>().makeService(
            NotificationsService::class.java
        )
    }
}
