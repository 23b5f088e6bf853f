package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPagedPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.PagedPhotosViewModel
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * One-argument factory. The arity 1 passed to Lambda matches the single parameter of invoke.
 */
internal class PlacePagedPhotosViewModelFactory(private val thisModule: xd.a_2) : Lambda<PagedPhotosViewModel>(1), (a_2) -> PagedPhotosViewModel {
    override fun invoke(it: a_2): PagedPhotosViewModel {
        // photoType and the DELETE_PLACE and POST_PLACE qualifiers must all name the same kind of
        // photo. The Event and Experience factories differ from this one only in these three
        // values, so change them as a set. A lookup result of the wrong type throws
        // ClassCastException at the as cast.
        return PagedPhotosViewModel(
            connectionHelper = thisModule.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper,
            photoType = Photo.Type.PLACE,
            getPagedPhotosInteractor = thisModule.f.a.b(f_2("", GetPagedPhotosInteractor::class, null, b_2.m)) as GetPagedPhotosInteractor,
            voteViewModelHelper = thisModule.f.a.b(f_2("", VoteViewModelHelper::class, null, b_2.m)) as VoteViewModelHelper,
            reportUGCInteractor = thisModule.f.a.b(f_2("", ReportUGCInteractor::class, null, b_2.m)) as ReportUGCInteractor,
            deletePhotoInteractor = thisModule.f.a.b(f_2("DELETE_PLACE_PHOTO_INTERACTOR", DeletePhotoInteractor::class, null, b_2.m)) as DeletePhotoInteractor,
            postPhotoInteractor = thisModule.f.a.b(f_2("POST_PLACE_PHOTO_INTERACTOR", PostPhotoInteractor::class, null, b_2.m)) as PostPhotoInteractor
        )
    }
}
