package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Each call builds a new interactor that takes both the local and the remote user sources, with
 * the context from the "CONTEXT_PROVIDER" binding.
 */
internal class FetchUserInfoInteractorFactory(private val module: Module) :
    (FunctionObserver) -> FetchUserInfoInteractor {
    override fun invoke(it: FunctionObserver): FetchUserInfoInteractor {
        // Arguments are positional: context, then the local source, then the remote source.
        // Swapping the two sources would not compile, because their types differ.
        return FetchUserInfoInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("", UserInfoLocalSource::class, null, FunctionCityObserver.DEFAULT)) as UserInfoLocalSource,
            module.context.registry.resolve(InjectParameters("", UserRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as UserRemoteSource
        )
    }
}
