package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.ForgotPasswordInteractor
import com.alrotec.presenter.auth.forgot.ForgotPasswordViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class ForgotPasswordViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<ForgotPasswordViewModel>(1), Function1<FunctionObserver, ForgotPasswordViewModel> {
   /**
    * This has the same shape as the sign-in definition. The interactor comes first and
    * ConnectionHelper last, and each is resolved afresh on every invoke and cast to a non-null
    * type.
    */
   public override operator fun invoke(it: FunctionObserver): ForgotPasswordViewModel = ForgotPasswordViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         ForgotPasswordInteractor::class, null, LazyModeSync.INSTANCE)) as ForgotPasswordInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
