/*
 * Gives Koin a two-argument function that builds CreateAccountViewModel. When the container
 * invokes it with a Scope, it resolves the user-creation interactor and the connection helper
 * there.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.CreateUserInteractor
import com.alrotec.presenter.auth.create.CreateAccountViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CreateAccountViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<CreateAccountViewModel>(2), Function2<Scope, DefinitionParameters, CreateAccountViewModel> {
   /**
    * The DefinitionParameters argument is not read, so values supplied at injection time never
    * reach the constructor.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): CreateAccountViewModel = CreateAccountViewModel(
      scope.get<CreateUserInteractor>(),
      scope.get<ConnectionHelper>())}
