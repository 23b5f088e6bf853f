/*
 * Builds ForgotPasswordViewModel for Koin from the password-reset interactor and the connection
 * helper, both resolved from the Scope handed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.ForgotPasswordInteractor
import com.alrotec.presenter.auth.forgot.ForgotPasswordViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ForgotPasswordViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<ForgotPasswordViewModel>(2), Function2<Scope, DefinitionParameters, ForgotPasswordViewModel> {
   /**
    * If either type has no Koin definition, scope.get throws and no view model is created.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): ForgotPasswordViewModel = ForgotPasswordViewModel(
      scope.get<ForgotPasswordInteractor>(),
      scope.get<ConnectionHelper>())}
