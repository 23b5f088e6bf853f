package com.alrotec.presenter.di

import com.alrotec.domain.googleplaces.GooglePlacesManager
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.autocomplete.CityAutocompleteViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new CityAutocompleteViewModel on every call, taking GooglePlacesManager directly.
 */
class CityAutocompleteViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> CityAutocompleteViewModel {
    override fun invoke(it: a_2): CityAutocompleteViewModel {
        // If this cast throws, the ConnectionHelper lookup never runs.
        val googlePlacesManager: GooglePlacesManager = module.f.a.b(f_2("", GooglePlacesManager::class, null, b_2.m)) as GooglePlacesManager
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        return CityAutocompleteViewModel(
            googlePlacesManager = googlePlacesManager,
            connectionHelper = connectionHelper
        )
    }
}
