/*
 * Builds a NotificationNavigator for Koin, handing it the Analytics instance resolved from the
 * scope.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.notifications.navigation.NotificationNavigator
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NotificationNavigatorDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, NotificationNavigator> {
    /**
     * The lookup has no qualifier and no parameters, so the scope must hold a plain Analytics
     * binding.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = NotificationNavigator(
        scope.get(
                Analytics::class,
                null,
                null
            )
    )
}
