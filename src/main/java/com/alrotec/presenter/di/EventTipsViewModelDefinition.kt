/*
 * Builds the paged event-tips list view model for Koin from the Scope passed to invoke. Paging
 * comes from the unqualified GetPagedTipsInteractor, the same lookup the other list variants make,
 * so only the deleter's event qualifier distinguishes this definition.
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

internal class EventTipsViewModelDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, TipsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TipsViewModel {
        // Every call constructs a fresh TipsViewModel with these five resolved dependencies.
        return TipsViewModel(
            getTipsIteractor = scope.get<GetPagedTipsInteractor>(),
            reportUGCInteractor = scope.get<ReportUGCInteractor>(),
            deleteInteractor = scope.get<DeleteTipInteractor>(named("DELETE_EVENT_TIP_INTERACTOR")),
            voteHelper = scope.get<VoteViewModelHelper>(),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
