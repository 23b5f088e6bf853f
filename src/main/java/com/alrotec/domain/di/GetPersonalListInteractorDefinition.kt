package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for GetPersonalListInteractor; reordering its arguments must follow any change to the
 * interactor's constructor parameters.
 */
internal class GetPersonalListInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, GetPersonalListInteractor> {
    /**
     * PersonalListSource and UserInfoLocalSource are resolved first, then the ContextProvider
     * registered under "CONTEXT_PROVIDER"; each result is cast to its declared type.
     */
    override fun invoke(it: FunctionObserver): GetPersonalListInteractor = GetPersonalListInteractor(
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
