package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetUserExperienceRatingInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Builds a GetUserExperienceRatingInteractor from two lookups in thisModule's context, each keyed
 * by identifier and type.
 */
internal class GetUserExperienceRatingInteractorDefinition(
    private val thisModule: Module
) : Function1<FunctionObserver, GetUserExperienceRatingInteractor> {
    /**
     * Arguments are positional, so their order must match the constructor's; each cast throws
     * ClassCastException if the lookup returns another type.
     */
    override fun invoke(it: FunctionObserver): GetUserExperienceRatingInteractor = GetUserExperienceRatingInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = ContextProvider::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as ContextProvider,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = EventRatingRemoteSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as EventRatingRemoteSource
    )
}
