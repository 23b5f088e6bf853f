package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.CreateUserInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * CreateUserInteractor depends on SignInInteractor, so building it also resolves the whole sign-in
 * chain, including the post-sign-in actions.
 */
internal class CreateUserInteractorFactory(private val module: Module) :
    (FunctionObserver) -> CreateUserInteractor {
    override fun invoke(it: FunctionObserver): CreateUserInteractor {
        // The order is context first, then the user remote source, then sign-in. The constructor
        // is positional, so this order must match it.
        return CreateUserInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("", UserRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as UserRemoteSource,
            module.context.registry.resolve(InjectParameters("", SignInInteractor::class, null, FunctionCityObserver.DEFAULT)) as SignInInteractor
        )
    }
}
