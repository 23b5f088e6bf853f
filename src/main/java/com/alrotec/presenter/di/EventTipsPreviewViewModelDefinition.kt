/*
 * Builds the event-tips preview view model for Koin by resolving its dependencies from the Scope
 * passed to invoke. The tip reader and the deleter use event-specific qualifiers. The report, vote
 * and connection helpers are the same unqualified lookups made by the article, experience and
 * place variants.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.preview.TipsPreviewViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EventTipsPreviewViewModelDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, TipsPreviewViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TipsPreviewViewModel {
        // If an event-qualified definition is missing, scope.get throws when this runs.
        return TipsPreviewViewModel(
            getTipsIteractor = scope.get<GetTipsInteractor>(named("GET_EVENT_TIPS_INTERACTOR")),
            reportUGCInteractor = scope.get<ReportUGCInteractor>(),
            deleteInteractor = scope.get<DeleteTipInteractor>(named("DELETE_EVENT_TIP_INTERACTOR")),
            voteHelper = scope.get<VoteViewModelHelper>(),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
