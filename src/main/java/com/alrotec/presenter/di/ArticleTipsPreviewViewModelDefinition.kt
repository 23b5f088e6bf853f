package com.alrotec.presenter.di

import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.preview.TipsPreviewViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a TipsPreviewViewModel for article tips. GetTipsInteractor and DeleteTipInteractor are
 * looked up with article strings, while the other three lookups match every tips definition.
 */
internal class ArticleTipsPreviewViewModelDefinition(private val module: xd.a_2) : Function1<a_2, TipsPreviewViewModel> {
    override fun invoke(it: a_2): TipsPreviewViewModel {
        // The delete string here matches ArticleTipsViewModelDefinition, and a new view model is
        // built per call.
        return TipsPreviewViewModel(
            getTipsInteractor = module.f.a.b(f_2("GET_ARTICLE_TIPS_INTERACTOR", GetTipsInteractor::class, null, b_2.m)) as GetTipsInteractor,
            reportUGCInteractor = module.f.a.b(f_2("", ReportUGCInteractor::class, null, b_2.m)) as ReportUGCInteractor,
            deleteTipInteractor = module.f.a.b(f_2("DELETE_ARTICLE_TIP_INTERACTOR", DeleteTipInteractor::class, null, b_2.m)) as DeleteTipInteractor,
            voteViewModelHelper = module.f.a.b(f_2("", VoteViewModelHelper::class, null, b_2.m)) as VoteViewModelHelper,
            connectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        )
    }
}
