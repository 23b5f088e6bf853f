package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.LogOutInteractor
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.DeleteAccountInteractor
import com.alrotec.presenter.settings.entry.SettingsViewModel
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class SettingsViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<SettingsViewModel>(1), Function1<FunctionObserver, SettingsViewModel> {
   /**
    * Resolves LogOutInteractor, CachedProfileInfoInteractor and DeleteAccountInteractor in that
    * order. No ConnectionHelper is injected here, unlike the sign-in, profile and feed
    * definitions.
    */
   public override operator fun invoke(it: FunctionObserver): SettingsViewModel = SettingsViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", LogOutInteractor::class, null,
         LazyModeSync.INSTANCE)) as LogOutInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         CachedProfileInfoInteractor::class, null, LazyModeSync.INSTANCE)) as CachedProfileInfoInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", DeleteAccountInteractor::class,
         null, LazyModeSync.INSTANCE)) as DeleteAccountInteractor)}
