package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.SearchPlaceFixedInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for SearchPlaceFixedInteractor; pairs PlaceRemoteSource with the ContextProvider instead
 * of an Executor.
 */
internal class SearchPlaceFixedInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, SearchPlaceFixedInteractor> {
    /**
     * Order is PlaceRemoteSource then ContextProvider, matching the constructor; the
     * ContextProvider lookup uses the "CONTEXT_PROVIDER" identifier.
     */
    override fun invoke(it: FunctionObserver): SearchPlaceFixedInteractor = SearchPlaceFixedInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = PlaceRemoteSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as PlaceRemoteSource,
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
