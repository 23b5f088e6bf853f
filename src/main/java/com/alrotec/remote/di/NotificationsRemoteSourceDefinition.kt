/*
 * Builds a NotificationsRemoteSource for Koin around the NotificationsService it finds in the
 * invoking scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import com.alrotec.remote.notifications.NotificationsRemoteSourceImpl
import com.alrotec.remote.notifications.NotificationsService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NotificationsRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> NotificationsRemoteSource {
    /**
     * The service comes from the scope passed in, so whether callers share one
     * NotificationsService depends on how that service is declared, not on this class.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationsRemoteSource {
        // Needs only the NotificationsService. A new NotificationsRemoteSourceImpl is built on
        // every call.
        return NotificationsRemoteSourceImpl(
            service = scope.get<NotificationsService>()
        )
    }
}
