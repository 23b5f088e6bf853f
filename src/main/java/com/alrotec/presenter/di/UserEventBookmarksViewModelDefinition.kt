package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.GetUserEventBookmarksInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.bookmarks.event.UserEventBookmarksViewModel
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds UserEventBookmarksViewModel from ConnectionHelper, GetUserEventBookmarksInteractor and
 * EventBookmarksInteractor. It mirrors the place bookmarks definition with event types.
 */
internal class UserEventBookmarksViewModelDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, UserEventBookmarksViewModel> {
    /**
     * The arguments are positional: ConnectionHelper first, then GetUserEventBookmarksInteractor,
     * then EventBookmarksInteractor.
     */
    override fun invoke(it: a_2) = UserEventBookmarksViewModel(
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
                "",
                GetUserEventBookmarksInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                EventBookmarksInteractor::class,
                null,
                b_2.m
            )
        )
    )
}
