/*
 * Builds SettingsViewModel for Koin from the log-out, cached-profile and account-deletion
 * interactors resolved in the Scope passed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.LogOutInteractor
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.DeleteAccountInteractor
import com.alrotec.presenter.settings.entry.SettingsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SettingsViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<SettingsViewModel>(2), Function2<Scope, DefinitionParameters, SettingsViewModel> {
   /**
    * SettingsViewModel is given no ConnectionHelper here, and the three arguments must follow its
    * constructor order.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): SettingsViewModel = SettingsViewModel(
      scope.get<LogOutInteractor>(),
      scope.get<CachedProfileInfoInteractor>(),
      scope.get<DeleteAccountInteractor>())}
