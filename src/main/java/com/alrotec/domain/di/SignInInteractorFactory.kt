package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * SignInInteractor resolves PostSignInActionsInteractor through the registry, so that binding must
 * be registered before any sign-in interactor is requested.
 */
internal class SignInInteractorFactory(private val module: Module) :
    (FunctionObserver) -> SignInInteractor {
    override fun invoke(it: FunctionObserver): SignInInteractor {
        // The context comes from the "CONTEXT_PROVIDER" named binding and is passed first,
        // followed by the auth source, user info and post-sign-in actions.
        return SignInInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("", AuthRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as AuthRemoteSource,
            module.context.registry.resolve(InjectParameters("", UserInfoLocalSource::class, null, FunctionCityObserver.DEFAULT)) as UserInfoLocalSource,
            module.context.registry.resolve(InjectParameters("", PostSignInActionsInteractor::class, null, FunctionCityObserver.DEFAULT)) as PostSignInActionsInteractor
        )
    }
}
