/*
 * Koin definition factory that builds an UpdatePushTokenInteractor from the named ContextProvider
 * and a NotificationsRemoteSource taken from the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda130(private val module: Module) : Lambda<UpdatePushTokenInteractor>(2), (Scope, DefinitionParameters) -> UpdatePushTokenInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): UpdatePushTokenInteractor {
        // The qualifier string must equal the name under which ContextProvider is registered. A
        // different name makes the lookup fail when this definition is resolved.
        return UpdatePushTokenInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<NotificationsRemoteSource>())
    }
}
