package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a PhotosPreviewViewModel fixed to Photo.Type.EVENT. The type and the string passed with
 * PostPhotoInteractor are the only differences from the place definition.
 */
internal class EventPhotosPreviewViewModelDefinition(private val module: xd.a_2) : Function1<a_2, PhotosPreviewViewModel> {
    override fun invoke(it: a_2): PhotosPreviewViewModel {
        // A new view model is built on every call.
        return PhotosPreviewViewModel(
            type = Photo.Type.EVENT,
            getPreviewPhotosInteractor = module.f.a.b(f_2("", GetPreviewPhotosInteractor::class, null, b_2.m)) as GetPreviewPhotosInteractor,
            postPhotoInteractor = module.f.a.b(f_2("POST_EVENT_PHOTO_INTERACTOR", PostPhotoInteractor::class, null, b_2.m)) as PostPhotoInteractor,
            connectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        )
    }
}
