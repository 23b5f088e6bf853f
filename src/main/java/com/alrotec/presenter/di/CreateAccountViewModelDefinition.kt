package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.CreateUserInteractor
import com.alrotec.presenter.auth.create.CreateAccountViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class CreateAccountViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<CreateAccountViewModel>(1), Function1<FunctionObserver, CreateAccountViewModel> {
   /**
    * Dependencies are looked up on every invoke, not when the module is declared. A missing
    * CreateUserInteractor or ConnectionHelper therefore only shows up once a
    * CreateAccountViewModel is requested.
    */
   public override operator fun invoke(it: FunctionObserver): CreateAccountViewModel = CreateAccountViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", CreateUserInteractor::class,
         null, LazyModeSync.INSTANCE)) as CreateUserInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
