/*
 * Builds FeedViewModel for Koin from four dependencies fetched out of the Scope passed to invoke:
 * the feed interactor, the vote helper, the content-report interactor and the connection helper.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.feed.interactor.FeedInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.presenter.feed.FeedViewModel
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class FeedViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<FeedViewModel>(2), Function2<Scope, DefinitionParameters, FeedViewModel> {
   /**
    * The DefinitionParameters argument is not read, and the positional order here must stay
    * aligned with FeedViewModel's constructor.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): FeedViewModel = FeedViewModel(
      scope.get<FeedInteractor>(),
      scope.get<VoteViewModelHelper>(),
      scope.get<ReportUGCInteractor>(),
      scope.get<ConnectionHelper>())}
