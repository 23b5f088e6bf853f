package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.SinglePhotoViewModel
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class PlaceSinglePhotoViewModelFactory(private val thisModule: xd.a_2) : Lambda<SinglePhotoViewModel>(1), (a_2) -> SinglePhotoViewModel {
    override fun invoke(it: a_2): SinglePhotoViewModel {
        // SinglePhotoViewModel takes no photoType, so only the GET_PLACE and DELETE_PLACE
        // qualifiers tie it to place photos, and both must name the same kind. Any lookup
        // returning another type throws ClassCastException at its as cast.
        return SinglePhotoViewModel(
            getPhotoInteractor = thisModule.f.a.b(f_2("GET_PLACE_PHOTO_INTERACTOR", GetPhotoInteractor::class, null, b_2.m)) as GetPhotoInteractor,
            voteViewModelHelper = thisModule.f.a.b(f_2("", VoteViewModelHelper::class, null, b_2.m)) as VoteViewModelHelper,
            reportUGCInteractor = thisModule.f.a.b(f_2("", ReportUGCInteractor::class, null, b_2.m)) as ReportUGCInteractor,
            deletePhotoInteractor = thisModule.f.a.b(f_2("DELETE_PLACE_PHOTO_INTERACTOR", DeletePhotoInteractor::class, null, b_2.m)) as DeletePhotoInteractor,
            connectionHelper = thisModule.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        )
    }
}
