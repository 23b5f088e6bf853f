package com.alrotec.domain.di

import com.alrotec.domain.places.places.interactor.GetHomePlacesInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import ga.Function1
import java.util.concurrent.Executor
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for GetHomePlacesInteractor; same dependencies and order as the SearchPlacesInteractor
 * definition.
 */
internal class GetHomePlacesInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, GetHomePlacesInteractor> {
    /**
     * The Executor comes from the "NETWORK_EXECUTOR" lookup; both lookups are repeated every time
     * this definition is invoked.
     */
    override fun invoke(it: FunctionObserver): GetHomePlacesInteractor = GetHomePlacesInteractor(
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
