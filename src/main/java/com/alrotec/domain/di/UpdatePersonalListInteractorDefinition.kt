package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for UpdatePersonalListInteractor, wired with PersonalListSource, UserInfoLocalSource and
 * ContextProvider in that order.
 */
internal class UpdatePersonalListInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, UpdatePersonalListInteractor> {
    /**
     * Each lookup pairs an identifier with a type; the cast after it throws ClassCastException if
     * the returned instance is not of that type.
     */
    override fun invoke(it: FunctionObserver): UpdatePersonalListInteractor = UpdatePersonalListInteractor(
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
