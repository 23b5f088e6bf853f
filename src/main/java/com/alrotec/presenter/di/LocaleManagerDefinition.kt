package com.alrotec.presenter.di

import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocaleSource
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for LocaleManager, resolving both of its dependencies from the held module's registry.
 */
internal class LocaleManagerDefinition(private val module: Module) : (FunctionObserver) -> LocaleManager {
    override fun invoke(it: FunctionObserver): LocaleManager {
        // The arguments are positional, so WafyLocaleSource must come first and
        // UpdatePushTokenInteractor second, as in the constructor.
        return LocaleManager(
            module.context.registry.resolve(
                InjectParameters("", WafyLocaleSource::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", UpdatePushTokenInteractor::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
