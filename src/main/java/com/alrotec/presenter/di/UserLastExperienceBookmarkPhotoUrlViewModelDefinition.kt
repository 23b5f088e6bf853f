package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.user.UserLastBookmarkPhotoUrlViewModel
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Shares UserLastBookmarkPhotoUrlViewModel with the event definition. Only the string
 * USER_LAST_EXPERIENCE_BOOKMARK_PHOTO_INTERACTOR, passed with UserLastBookmarkPhotoInteractor,
 * differs between them.
 */
internal class UserLastExperienceBookmarkPhotoUrlViewModelDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, UserLastBookmarkPhotoUrlViewModel> {
    override fun invoke(it: a_2) = UserLastBookmarkPhotoUrlViewModel(
        thisModule.f.a.b(
            f_2(
                "",
                ConnectionHelper::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "USER_LAST_EXPERIENCE_BOOKMARK_PHOTO_INTERACTOR",
                UserLastBookmarkPhotoInteractor::class,
                null,
                b_2.m
            )
        )
    )
}
