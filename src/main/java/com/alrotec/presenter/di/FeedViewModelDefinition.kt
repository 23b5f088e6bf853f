package com.alrotec.presenter.di

import com.alrotec.domain.feed.interactor.FeedInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.presenter.feed.FeedViewModel
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class FeedViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<FeedViewModel>(1), Function1<FunctionObserver, FeedViewModel> {
   /**
    * VoteViewModelHelper is resolved from the registry like the interactors, so it must be
    * registered for a FeedViewModel to be built. ConnectionHelper is the last constructor
    * argument.
    */
   public override operator fun invoke(it: FunctionObserver): FeedViewModel = FeedViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", FeedInteractor::class, null,
         LazyModeSync.INSTANCE)) as FeedInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", VoteViewModelHelper::class,
         null, LazyModeSync.INSTANCE)) as VoteViewModelHelper,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ReportUGCInteractor::class,
         null, LazyModeSync.INSTANCE)) as ReportUGCInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
