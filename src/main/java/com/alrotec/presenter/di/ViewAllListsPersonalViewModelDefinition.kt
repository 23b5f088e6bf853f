package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.viewall.ViewAllListsPersonalViewModel
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class ViewAllListsPersonalViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<ViewAllListsPersonalViewModel>(1), Function1<FunctionObserver, ViewAllListsPersonalViewModel> {
   public override operator fun
      /**
       * Resolves the personal list reader, the add-item interactor and ConnectionHelper in
       * constructor order on every invoke. A missing registration throws only when this ViewModel
       * is requested.
       */
      invoke(it: FunctionObserver): ViewAllListsPersonalViewModel = ViewAllListsPersonalViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         GetPersonalListInteractor::class, null, LazyModeSync.INSTANCE)) as GetPersonalListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         AddItemToPersonalListInteractor::class, null, LazyModeSync.INSTANCE)) as AddItemToPersonalListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper) }
