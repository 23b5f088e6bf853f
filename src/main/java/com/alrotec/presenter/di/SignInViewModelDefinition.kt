/*
 * Builds SignInViewModel for Koin from the sign-in interactor and the connection helper, both
 * resolved from the Scope handed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.presenter.auth.signin.SignInViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SignInViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<SignInViewModel>(2), Function2<Scope, DefinitionParameters, SignInViewModel> {
   /**
    * The DefinitionParameters argument is never read, so parameters supplied by the caller are
    * dropped.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): SignInViewModel = SignInViewModel(
      scope.get<SignInInteractor>(), scope.get<ConnectionHelper>())}
