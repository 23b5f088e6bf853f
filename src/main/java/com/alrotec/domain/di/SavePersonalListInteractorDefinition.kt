package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.SavePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for SavePersonalListInteractor; it takes the same three dependencies as the other
 * personal list interactor definitions, in the same order.
 */
internal class SavePersonalListInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, SavePersonalListInteractor> {
    /**
     * Dependencies are resolved on every invoke, in argument order; only the ContextProvider
     * lookup uses the "CONTEXT_PROVIDER" identifier.
     */
    override fun invoke(it: FunctionObserver): SavePersonalListInteractor = SavePersonalListInteractor(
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
