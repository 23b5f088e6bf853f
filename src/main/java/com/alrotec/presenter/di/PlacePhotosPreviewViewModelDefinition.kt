/*
 * Builds a PhotosPreviewViewModel for place photos. invoke sets the type to Photo.Type.PLACE and
 * resolves the rest from the given Scope. The reader is the unqualified preview-photos interactor
 * that the event definition also uses, while posting resolves the interactor registered under the
 * place qualifier.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PlacePhotosPreviewViewModelDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, PhotosPreviewViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PhotosPreviewViewModel {
        return PhotosPreviewViewModel(
            type = Photo.Type.PLACE,
            getInteractor = scope.get<GetPreviewPhotosInteractor>(),
            postPhotoInteractor = scope.get<PostPhotoInteractor>(named("POST_PLACE_PHOTO_INTERACTOR")),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
