package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.PlaceAutocompleteInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new PlaceAutocompleteViewModel on every call.
 */
class PlaceAutocompleteViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> PlaceAutocompleteViewModel {
    override fun invoke(it: a_2): PlaceAutocompleteViewModel {
        // Both lookups are cast with as, so a null or mismatched result throws before the view
        // model is built.
        val placeAutocompleteInteractor: PlaceAutocompleteInteractor = module.f.a.b(f_2("", PlaceAutocompleteInteractor::class, null, b_2.m)) as PlaceAutocompleteInteractor
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        return PlaceAutocompleteViewModel(
            placeAutocompleteInteractor = placeAutocompleteInteractor,
            connectionHelper = connectionHelper
        )
    }
}
