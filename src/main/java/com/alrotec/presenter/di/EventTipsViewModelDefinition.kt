package com.alrotec.presenter.di

import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.list.TipsViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a TipsViewModel for event tips. Only the string passed with DeleteTipInteractor separates
 * it from the place, experience and article definitions.
 */
internal class EventTipsViewModelDefinition(private val module: xd.a_2) : Function1<a_2, TipsViewModel> {
    override fun invoke(it: a_2): TipsViewModel {
        // A new view model is built on every call, and a lookup of the wrong type fails at its
        // cast.
        return TipsViewModel(
            getPagedTipsInteractor = module.f.a.b(f_2("", GetPagedTipsInteractor::class, null, b_2.m)) as GetPagedTipsInteractor,
            reportUGCInteractor = module.f.a.b(f_2("", ReportUGCInteractor::class, null, b_2.m)) as ReportUGCInteractor,
            deleteTipInteractor = module.f.a.b(f_2("DELETE_EVENT_TIP_INTERACTOR", DeleteTipInteractor::class, null, b_2.m)) as DeleteTipInteractor,
            voteViewModelHelper = module.f.a.b(f_2("", VoteViewModelHelper::class, null, b_2.m)) as VoteViewModelHelper,
            connectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        )
    }
}
