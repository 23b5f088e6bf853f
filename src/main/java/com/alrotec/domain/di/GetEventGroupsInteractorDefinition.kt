package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventGroupsInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for GetEventGroupsInteractor; the ContextProvider is looked up under "CONTEXT_PROVIDER"
 * together with its type.
 */
internal class GetEventGroupsInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, GetEventGroupsInteractor> {
    /**
     * Kotlin evaluates arguments left to right, so the ContextProvider is already resolved when
     * the EventRemoteSource lookup runs or fails.
     */
    override fun invoke(it: FunctionObserver): GetEventGroupsInteractor = GetEventGroupsInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "CONTEXT_PROVIDER",
                type = ContextProvider::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as ContextProvider,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = EventRemoteSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as EventRemoteSource
    )
}
