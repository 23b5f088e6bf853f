package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.GetUserPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksViewModel
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds UserPlaceBookmarksViewModel from ConnectionHelper, GetUserPlaceBookmarksInteractor and
 * PlaceBookmarksInteractor. It mirrors the event bookmarks definition with place types.
 */
internal class UserPlaceBookmarksViewModelDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, UserPlaceBookmarksViewModel> {
    /**
     * The arguments are positional: ConnectionHelper first, then GetUserPlaceBookmarksInteractor,
     * then PlaceBookmarksInteractor.
     */
    override fun invoke(it: a_2) = UserPlaceBookmarksViewModel(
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
                GetUserPlaceBookmarksInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                PlaceBookmarksInteractor::class,
                null,
                b_2.m
            )
        )
    )
}
