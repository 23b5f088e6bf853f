package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.PersonalListDetailsInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for PersonalListDetailsInteractor, taking the same three dependencies as the other
 * personal list definitions.
 */
internal class PersonalListDetailsInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, PersonalListDetailsInteractor> {
    /**
     * Each invoke repeats all three lookups in argument order; a cast throws ClassCastException if
     * a lookup returns an instance of another type.
     */
    override fun invoke(it: FunctionObserver): PersonalListDetailsInteractor = PersonalListDetailsInteractor(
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
