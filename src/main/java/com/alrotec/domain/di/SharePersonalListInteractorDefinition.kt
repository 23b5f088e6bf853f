package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for SharePersonalListInteractor; its ContextProvider is resolved under the
 * "CONTEXT_PROVIDER" identifier, the two sources under another one.
 */
internal class SharePersonalListInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, SharePersonalListInteractor> {
    /**
     * Argument order must match the constructor: PersonalListSource, UserInfoLocalSource,
     * ContextProvider; the casts fix each argument's static type.
     */
    override fun invoke(it: FunctionObserver): SharePersonalListInteractor = SharePersonalListInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = PersonalListSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as PersonalListSource,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = UserInfoLocalSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as UserInfoLocalSource,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "CONTEXT_PROVIDER",
                type = ContextProvider::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as ContextProvider
    )
}
