/*
 * Builds the paged article-tips list view model for Koin from dependencies resolved in the given
 * Scope. Unlike the preview definition, the tips source here is the unqualified
 * GetPagedTipsInteractor, so only the delete interactor's qualifier marks this as the article
 * variant.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.list.TipsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ArticleTipsViewModelDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, TipsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TipsViewModel {
        // Each invoke returns a new TipsViewModel, and the qualifier string must match the one
        // used when the deleter was registered.
        return TipsViewModel(
            getTipsIteractor = scope.get<GetPagedTipsInteractor>(),
            reportUGCInteractor = scope.get<ReportUGCInteractor>(),
            deleteInteractor = scope.get<DeleteTipInteractor>(named("DELETE_ARTICLE_TIP_INTERACTOR")),
            voteHelper = scope.get<VoteViewModelHelper>(),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
