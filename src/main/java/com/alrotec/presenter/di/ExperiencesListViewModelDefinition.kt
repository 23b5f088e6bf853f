package com.alrotec.presenter.di

import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.presenter.experiences.ExperiencesListViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds ExperiencesListViewModel from ConnectionHelper and SearchExperiencesInteractor. The
 * arguments are positional, so keep this order in step with the constructor.
 */
internal class ExperiencesListViewModelDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, ExperiencesListViewModel> {
    override fun invoke(it: a_2) = ExperiencesListViewModel(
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
                SearchExperiencesInteractor::class,
                null,
                b_2.m
            )
        )
    )
}
