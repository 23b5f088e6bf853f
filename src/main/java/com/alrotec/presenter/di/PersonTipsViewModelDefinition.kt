package com.alrotec.presenter.di

import com.alrotec.domain.person.interactor.GetPersonTipsInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.person.PersonTipsViewModel
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * This is one of four definitions that build PersonTipsViewModel. The Event, Experience and
 * Article variants are identical to it except for the string passed with DeleteTipInteractor.
 */
internal class PersonTipsViewModelDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, PersonTipsViewModel> {
    /**
     * Only the DeleteTipInteractor lookup passes a non-empty string, here
     * DELETE_PLACE_TIP_INTERACTOR. The other four lookups are the same in all four PersonTips
     * definitions.
     */
    override fun invoke(it: a_2) = PersonTipsViewModel(
        thisModule.f.a.b(
            f_2(
                "",
                GetPersonTipsInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                ReportUGCInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "DELETE_PLACE_TIP_INTERACTOR",
                DeleteTipInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                VoteViewModelHelper::class,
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
        )
    )
}
