package com.alrotec.domain.di

import com.alrotec.domain.places.places.interactor.SearchPlacesInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import ga.Function1
import java.util.concurrent.Executor
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for SearchPlacesInteractor; it takes an Executor resolved under "NETWORK_EXECUTOR"
 * rather than a ContextProvider.
 */
internal class SearchPlacesInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, SearchPlacesInteractor> {
    /**
     * PlaceRemoteSource is resolved before the Executor; either cast throws ClassCastException on
     * an instance of another type.
     */
    override fun invoke(it: FunctionObserver): SearchPlacesInteractor = SearchPlacesInteractor(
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
                identifier = "NETWORK_EXECUTOR",
                type = Executor::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as Executor
    )
}
