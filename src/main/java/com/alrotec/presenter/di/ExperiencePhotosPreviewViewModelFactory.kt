/*
 * Builds a PhotosPreviewViewModel for experience photos, taking its getter, upload interactor and
 * connection helper from the given Koin scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Acts as a two-argument definition function of Scope and DefinitionParameters.
 */
internal class ExperiencePhotosPreviewViewModelFactory(private val thisModule: Module) : Lambda<PhotosPreviewViewModel>(2), (Scope, DefinitionParameters) -> PhotosPreviewViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PhotosPreviewViewModel {
        // The preview getter is unqualified and learns the kind from type. The PostPhotoInteractor
        // qualifier is the same experience name that ExperiencePagedPhotosViewModelFactory
        // resolves.
        return PhotosPreviewViewModel(
            type = Photo.Type.EXPERIENCE,
            getInteractor = scope.get<GetPreviewPhotosInteractor>(),
            postPhotoInteractor = scope.get<PostPhotoInteractor>(named("POST_EXPERIENCE_PHOTO_INTERACTOR")),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
