package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.ClaimPlaceInteractor
import com.alrotec.domain.places.places.interactor.GetPlaceStatusInteractor
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.interactor.SendVerificationInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.claim.ClaimViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Each invoke builds a new ClaimViewModel from six dependencies. All six lookups pass the same
 * string, so only the class tells them apart.
 */
internal class ClaimViewModelDefinition(private val module: xd.a_2) : Function1<a_2, ClaimViewModel> {
    override fun invoke(it: a_2): ClaimViewModel {
        // The arguments are named, so their order here need not match the constructor's. A lookup
        // of another type fails at its as cast.
        return ClaimViewModel(
            connectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper,
            getPlaceStatusInteractor = module.f.a.b(f_2("", GetPlaceStatusInteractor::class, null, b_2.m)) as GetPlaceStatusInteractor,
            sendVerificationInteractor = module.f.a.b(f_2("", SendVerificationInteractor::class, null, b_2.m)) as SendVerificationInteractor,
            claimPlaceInteractor = module.f.a.b(f_2("", ClaimPlaceInteractor::class, null, b_2.m)) as ClaimPlaceInteractor,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            fetchUserInfoInteractor = module.f.a.b(f_2("", FetchUserInfoInteractor::class, null, b_2.m)) as FetchUserInfoInteractor
        )
    }
}
