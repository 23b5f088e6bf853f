package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class ExperiencePhotosPreviewViewModelFactory(private val thisModule: xd.a_2) : Lambda<PhotosPreviewViewModel>(1), (a_2) -> PhotosPreviewViewModel {
    override fun invoke(it: a_2): PhotosPreviewViewModel {
        // photoType and the POST_EXPERIENCE qualifier must name the same kind of photo, so change
        // them together. Each lookup is cast with as, so a result of another type throws
        // ClassCastException when the view model is built.
        return PhotosPreviewViewModel(
            photoType = Photo.Type.EXPERIENCE,
            getPreviewPhotosInteractor = thisModule.f.a.b(f_2("", GetPreviewPhotosInteractor::class, null, b_2.m)) as GetPreviewPhotosInteractor,
            postPhotoInteractor = thisModule.f.a.b(f_2("POST_EXPERIENCE_PHOTO_INTERACTOR", PostPhotoInteractor::class, null, b_2.m)) as PostPhotoInteractor,
            connectionHelper = thisModule.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        )
    }
}
