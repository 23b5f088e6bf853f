package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.user.UserLastBookmarkPhotoUrlViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Looks up the interactor by its registered name, so this string must match the definition's name
 * exactly.
 */
fun ModuleDefinition.presenterModule87(): (ParameterList) -> UserLastBookmarkPhotoUrlViewModel = {
    UserLastBookmarkPhotoUrlViewModel(
        get<ConnectionHelper>(),
        get<UserLastBookmarkPhotoInteractor>("USER_LAST_PLACE_BOOKMARK_PHOTO_INTERACTOR")
    )
}
