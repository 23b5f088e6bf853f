package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.CreatePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.DeletePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.GetLastPlaceCheckInInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceCheckInViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new PlaceCheckInViewModel on every call with the get-last, create and delete check-in
 * interactors.
 */
class PlaceCheckInViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> PlaceCheckInViewModel {
    override fun invoke(it: a_2): PlaceCheckInViewModel {
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        val getLastPlaceCheckInInteractor: GetLastPlaceCheckInInteractor = module.f.a.b(f_2("", GetLastPlaceCheckInInteractor::class, null, b_2.m)) as GetLastPlaceCheckInInteractor
        // The local is spelled createPlaceCheckinInteractor but feeds the
        // createPlaceCheckInInteractor parameter. Renaming either side leaves the other untouched
        // because arguments are bound by name.
        val createPlaceCheckinInteractor: CreatePlaceCheckInInteractor = module.f.a.b(f_2("", CreatePlaceCheckInInteractor::class, null, b_2.m)) as CreatePlaceCheckInInteractor
        val deletePlaceCheckInInteractor: DeletePlaceCheckInInteractor = module.f.a.b(f_2("", DeletePlaceCheckInInteractor::class, null, b_2.m)) as DeletePlaceCheckInInteractor
        return PlaceCheckInViewModel(
            connectionHelper = connectionHelper,
            getLastPlaceCheckInInteractor = getLastPlaceCheckInInteractor,
            createPlaceCheckInInteractor = createPlaceCheckinInteractor,
            deletePlaceCheckInInteractor = deletePlaceCheckInInteractor
        )
    }
}
