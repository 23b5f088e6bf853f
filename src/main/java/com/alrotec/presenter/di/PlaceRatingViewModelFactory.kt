/*
 * Builds a PlaceRatingViewModel from a connection helper plus interactors for reading and
 * submitting a place rating, all resolved from the given Koin scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.GetPlaceRateInteractor
import com.alrotec.domain.places.places.interactor.RatePlaceInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceRatingViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Acts as a two-argument definition function of Scope and DefinitionParameters.
 */
internal class PlaceRatingViewModelFactory(private val thisModule: Module) : Lambda<PlaceRatingViewModel>(2), (Scope, DefinitionParameters) -> PlaceRatingViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceRatingViewModel {
        // No qualifiers are used, so each lookup takes the single unqualified definition of its
        // type.
        return PlaceRatingViewModel(
            connectionHelper = scope.get<ConnectionHelper>(),
            getInteractor = scope.get<GetPlaceRateInteractor>(),
            postInteractor = scope.get<RatePlaceInteractor>()
        )
    }
}
