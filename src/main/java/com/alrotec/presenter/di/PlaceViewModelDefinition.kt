package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.GetPlaceInteractor
import com.alrotec.domain.report.interactor.ReportPlaceInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Each invoke builds a new PlaceViewModel from three dependencies looked up through the module.
 */
internal class PlaceViewModelDefinition(private val module: xd.a_2) : Function1<a_2, PlaceViewModel> {
    override fun invoke(it: a_2): PlaceViewModel {
        // If a lookup returns another type, it fails at its as cast.
        return PlaceViewModel(
            connectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper,
            getPlaceInteractor = module.f.a.b(f_2("", GetPlaceInteractor::class, null, b_2.m)) as GetPlaceInteractor,
            reportPlaceInteractor = module.f.a.b(f_2("", ReportPlaceInteractor::class, null, b_2.m)) as ReportPlaceInteractor
        )
    }
}
