/*
 * Builds a PlaceCheckInViewModel that can fetch the last place check-in, create one and delete
 * one. It gets a ConnectionHelper and three check-in interactors, all resolved by type from the
 * Koin scope handed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.CreatePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.DeletePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.GetLastPlaceCheckInInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceCheckInViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PlaceCheckInViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> PlaceCheckInViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceCheckInViewModel {
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // Each check-in interactor has its own type, so no qualifier is needed to tell the three
        // apart.
        val getLastPlaceCheckInInteractor: GetLastPlaceCheckInInteractor = scope.get<GetLastPlaceCheckInInteractor>()
        // The local is spelled createPlaceCheckinInteractor but feeds the
        // createCheckInInteractor parameter. Renaming either side leaves the other untouched
        // because arguments are bound by name.
        val createPlaceCheckinInteractor: CreatePlaceCheckInInteractor = scope.get<CreatePlaceCheckInInteractor>()
        val deletePlaceCheckInInteractor: DeletePlaceCheckInInteractor = scope.get<DeletePlaceCheckInInteractor>()
        // All four lookups finish before the constructor runs, so a missing definition for any of
        // them fails creation rather than yielding a partly built view model.
        return PlaceCheckInViewModel(
            connectionHelper = connectionHelper,
            getLastPlaceCheckInInteractor = getLastPlaceCheckInInteractor,
            createCheckInInteractor = createPlaceCheckinInteractor,
            deletePlaceCheckInInteractor = deletePlaceCheckInInteractor
        )
    }
}
