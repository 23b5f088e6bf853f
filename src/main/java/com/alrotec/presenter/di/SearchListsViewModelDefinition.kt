package com.alrotec.presenter.di

import com.alrotec.domain.curatedlist.interactor.SearchCuratedListsInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.lists.SearchListsViewModel
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds SearchListsViewModel from ConnectionHelper and SearchCuratedListsInteractor. The
 * arguments are positional, so their order must follow the constructor's parameter order.
 */
internal class SearchListsViewModelDefinition(
    private val thisModule: xd.a_2,
) : l_2<a_2, SearchListsViewModel> {
    override fun invoke(it: a_2) = SearchListsViewModel(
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
                SearchCuratedListsInteractor::class,
                null,
                b_2.m
            )
        )
    )
}
