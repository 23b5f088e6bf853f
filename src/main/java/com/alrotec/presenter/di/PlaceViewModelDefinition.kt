/*
 * Builds a PlaceViewModel for Koin from three unqualified dependencies resolved in the Scope given
 * to invoke: a connection helper, the place reader and the place reporter.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.GetPlaceInteractor
import com.alrotec.domain.report.interactor.ReportPlaceInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PlaceViewModelDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, PlaceViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceViewModel {
        // Each invoke constructs a new view model, and a missing definition for any of the three
        // types makes scope.get throw.
        return PlaceViewModel(
            connectionHelper = scope.get<ConnectionHelper>(),
            placeInteractor = scope.get<GetPlaceInteractor>(),
            reportInteractor = scope.get<ReportPlaceInteractor>()
        )
    }
}
