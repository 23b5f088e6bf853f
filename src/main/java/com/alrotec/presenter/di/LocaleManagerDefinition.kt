/*
 * Koin definition that creates a LocaleManager from the WafyLocaleSource binding and the push
 * token update interactor.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocaleSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LocaleManagerDefinition(private val module: Module) : (Scope, DefinitionParameters) -> LocaleManager {
    override fun invoke(scope: Scope, it: DefinitionParameters): LocaleManager {
        // The two lookups happen in argument order; a missing binding for either type makes Koin
        // throw and no LocaleManager is built.
        return LocaleManager(
            scope.get(
                WafyLocaleSource::class, null, null
            ),
            scope.get(
                UpdatePushTokenInteractor::class, null, null
            )
        )
    }
}
