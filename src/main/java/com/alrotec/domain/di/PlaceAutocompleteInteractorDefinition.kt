package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.interactor.PlaceAutocompleteInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for PlaceAutocompleteInteractor; wired exactly like the SearchPlaceFixedInteractor
 * definition.
 */
internal class PlaceAutocompleteInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, PlaceAutocompleteInteractor> {
    /**
     * Both lookups run in argument order on each invoke, and each cast throws ClassCastException
     * if the lookup returns another type.
     */
    override fun invoke(it: FunctionObserver): PlaceAutocompleteInteractor = PlaceAutocompleteInteractor(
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
