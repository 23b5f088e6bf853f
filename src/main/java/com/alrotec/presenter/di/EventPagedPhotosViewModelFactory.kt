/*
 * Creates a PagedPhotosViewModel bound to event photos, pulling every collaborator from the Koin
 * scope passed to invoke.
 */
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
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Holds the module it was made for and acts as a two-argument definition function of Scope and
 * DefinitionParameters.
 */
internal class EventPagedPhotosViewModelFactory(private val thisModule: Module) : Lambda<PagedPhotosViewModel>(2), (Scope, DefinitionParameters) -> PagedPhotosViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PagedPhotosViewModel {
        // Only the delete and post interactors need event qualifiers. The paged getter, vote
        // helper and report interactor are shared unqualified definitions, and the photo kind
        // reaches the view model through type = Photo.Type.EVENT. When editing, keep the type and
        // both qualifiers naming the same kind.
        return PagedPhotosViewModel(
            connectionHelper = scope.get<ConnectionHelper>(),
            type = Photo.Type.EVENT,
            photosInteractor = scope.get<GetPagedPhotosInteractor>(),
            voteHelper = scope.get<VoteViewModelHelper>(),
            reportUGCInteractor = scope.get<ReportUGCInteractor>(),
            deleteInteractor = scope.get<DeletePhotoInteractor>(named("DELETE_EVENT_PHOTO_INTERACTOR")),
            postPhotoInteractor = scope.get<PostPhotoInteractor>(named("POST_EVENT_PHOTO_INTERACTOR"))
        )
    }
}
