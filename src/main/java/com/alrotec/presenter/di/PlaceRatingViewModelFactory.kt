package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.GetPlaceRateInteractor
import com.alrotec.domain.places.places.interactor.RatePlaceInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceRatingViewModel
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class PlaceRatingViewModelFactory(private val thisModule: xd.a_2) : Lambda<PlaceRatingViewModel>(1), (a_2) -> PlaceRatingViewModel {
    override fun invoke(it: a_2): PlaceRatingViewModel {
        // All three lookups pass the same empty qualifier, so only the class tells them apart.
        // Each result is cast with as and throws ClassCastException if its type differs.
        return PlaceRatingViewModel(
            connectionHelper = thisModule.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper,
            getPlaceRateInteractor = thisModule.f.a.b(f_2("", GetPlaceRateInteractor::class, null, b_2.m)) as GetPlaceRateInteractor,
            ratePlaceInteractor = thisModule.f.a.b(f_2("", RatePlaceInteractor::class, null, b_2.m)) as RatePlaceInteractor
        )
    }
}
