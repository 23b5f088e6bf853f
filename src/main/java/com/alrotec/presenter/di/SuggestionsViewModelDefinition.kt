package com.alrotec.presenter.di

import com.alrotec.domain.article.interactor.ArticlesSuggestionsInteractor
import com.alrotec.domain.curatedlist.interactor.CuratedListSuggestionsInteractor
import com.alrotec.domain.event.interactor.EventSuggestionsInteractor
import com.alrotec.domain.experience.interactor.ExperienceSuggestionsInteractor
import com.alrotec.domain.places.places.interactor.PlaceSuggestionsInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.search.suggestion.SuggestionsViewModel
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Supplies eight dependencies. The first five are suggestion interactors, for events, experiences,
 * curated lists, places and articles. The last three are LocationLiveData, ConnectionHelper and
 * PermissionChecker.
 */
internal class SuggestionsViewModelDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, SuggestionsViewModel> {
    /**
     * Every lookup here differs only in the class it requests. The eight arguments are positional,
     * so adding, removing or reordering one means matching SuggestionsViewModel's constructor
     * exactly.
     */
    override fun invoke(it: a_2) = SuggestionsViewModel(
        thisModule.f.a.b(
            f_2(
                "",
                EventSuggestionsInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                ExperienceSuggestionsInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                CuratedListSuggestionsInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                PlaceSuggestionsInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                ArticlesSuggestionsInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                LocationLiveData::class,
                null,
                b_2.m
            )
        ),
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
                PermissionChecker::class,
                null,
                b_2.m
            )
        )
    )
}
