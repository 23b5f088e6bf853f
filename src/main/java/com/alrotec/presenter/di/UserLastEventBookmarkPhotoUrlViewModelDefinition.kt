/*
 * Builds a UserLastBookmarkPhotoUrlViewModel tied to event bookmarks by resolving a connection
 * helper and a named UserLastBookmarkPhotoInteractor from the Koin scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.user.UserLastBookmarkPhotoUrlViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Produces the same view model type as the experience variant; the two differ only in the
 * qualifier for the photo interactor.
 */
internal class UserLastEventBookmarkPhotoUrlViewModelDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, UserLastBookmarkPhotoUrlViewModel> {
    /**
     * The named qualifier selects the event binding of the interactor; without the matching
     * registration Koin throws instead of falling back.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = UserLastBookmarkPhotoUrlViewModel(
        scope.get(
                ConnectionHelper::class,
                null,
                null
            ),
        scope.get(
                UserLastBookmarkPhotoInteractor::class,
                named("USER_LAST_EVENT_BOOKMARK_PHOTO_INTERACTOR"),
                null
            )
    )
}
