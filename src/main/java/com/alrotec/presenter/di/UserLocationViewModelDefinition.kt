package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.ChoicesCache
import com.alrotec.presenter.location.UserLocationViewModel
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for UserLocationViewModel, resolving from the held module's registry.
 */
internal class UserLocationViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> UserLocationViewModel {
    override fun invoke(it: FunctionObserver): UserLocationViewModel {
        // The arguments are positional. The UpdateUserInteractor, ChoicesCache and
        // UserInfoLocalSource order must follow the constructor's parameters.
        return UserLocationViewModel(
            module.context.registry.resolve(
                InjectParameters("", UpdateUserInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", ChoicesCache::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", UserInfoLocalSource::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
