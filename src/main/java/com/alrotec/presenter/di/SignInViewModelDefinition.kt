package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.presenter.auth.signin.SignInViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class SignInViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<SignInViewModel>(1), Function1<FunctionObserver, SignInViewModel> {
   /**
    * Resolves SignInInteractor, then ConnectionHelper, left to right in constructor order. A
    * missing registration, or a null or wrongly typed instance, throws here when the ViewModel is
    * requested.
    */
   public override operator fun invoke(it: FunctionObserver): SignInViewModel = SignInViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", SignInInteractor::class, null,
         LazyModeSync.INSTANCE)) as SignInInteractor, `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         ConnectionHelper::class, null, LazyModeSync.INSTANCE)) as ConnectionHelper)}
