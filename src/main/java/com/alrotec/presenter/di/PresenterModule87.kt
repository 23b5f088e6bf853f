/*
 * Builds a factory that creates a UserLastBookmarkPhotoUrlViewModel. Each call ignores its
 * DefinitionParameters and resolves ConnectionHelper plus the interactor bound under the named
 * qualifier, which must match its registration exactly.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.user.UserLastBookmarkPhotoUrlViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

fun Scope.presenterModule87(): (DefinitionParameters) -> UserLastBookmarkPhotoUrlViewModel = {
    UserLastBookmarkPhotoUrlViewModel(
        get<ConnectionHelper>(),
        get<UserLastBookmarkPhotoInteractor>(named("USER_LAST_PLACE_BOOKMARK_PHOTO_INTERACTOR"))
    )
}
