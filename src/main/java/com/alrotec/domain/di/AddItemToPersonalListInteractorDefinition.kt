package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for AddItemToPersonalListInteractor; same dependency set and order as the save, update
 * and delete definitions.
 */
internal class AddItemToPersonalListInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, AddItemToPersonalListInteractor> {
    /**
     * Lookups run left to right, so a failure resolving ContextProvider happens after both sources
     * were already resolved.
     */
    override fun invoke(it: FunctionObserver): AddItemToPersonalListInteractor = AddItemToPersonalListInteractor(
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
