/*
 * Supplies a SinglePhotoViewModel for one event photo, resolving all five constructor arguments
 * from the Koin scope passed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.photo.viewmodel.SinglePhotoViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Acts as a two-argument definition function; each invoke returns a fresh view model.
 */
internal class EventSinglePhotoViewModelFactory(private val thisModule: Module) : Lambda<SinglePhotoViewModel>(2), (Scope, DefinitionParameters) -> SinglePhotoViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): SinglePhotoViewModel {
        // Fetch and delete use event-qualified interactors. The delete name matches the one
        // EventPagedPhotosViewModelFactory resolves, so both screens take the same definition.
        // Vote, report and connection helpers are unqualified.
        return SinglePhotoViewModel(
            getPhotoInteractor = scope.get<GetPhotoInteractor>(named("GET_EVENT_PHOTO_INTERACTOR")),
            voteHelper = scope.get<VoteViewModelHelper>(),
            reportUGCInteractor = scope.get<ReportUGCInteractor>(),
            deleteInteractor = scope.get<DeletePhotoInteractor>(named("DELETE_EVENT_PHOTO_INTERACTOR")),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
