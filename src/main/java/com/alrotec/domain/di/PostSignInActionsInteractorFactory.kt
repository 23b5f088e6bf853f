package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.presenter.analytics.Analytics
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Gathers what runs after sign-in: profile fetching, push-token updates and Analytics, which is
 * resolved from the presenter package through the same registry.
 */
internal class PostSignInActionsInteractorFactory(private val module: Module) :
    (FunctionObserver) -> PostSignInActionsInteractor {
    override fun invoke(it: FunctionObserver): PostSignInActionsInteractor {
        // Both nested interactors are resolved from the registry, so each needs its own binding. A
        // missing or mistyped one fails at its cast when this factory runs.
        return PostSignInActionsInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("", FetchProfileInfoInteractor::class, null, FunctionCityObserver.DEFAULT)) as FetchProfileInfoInteractor,
            module.context.registry.resolve(InjectParameters("", UpdatePushTokenInteractor::class, null, FunctionCityObserver.DEFAULT)) as UpdatePushTokenInteractor,
            module.context.registry.resolve(InjectParameters("", Analytics::class, null, FunctionCityObserver.DEFAULT)) as Analytics
        )
    }
}
