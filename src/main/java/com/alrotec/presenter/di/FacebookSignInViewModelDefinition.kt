/*
 * Builds FacebookSignInViewModel for Koin. Invoke resolves the Facebook sign-in interactor, the
 * connect interactor, the connection helper and the local user-info source from the given Scope,
 * and passes them to the constructor in that order.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.ConnectFacebookInteractor
import com.alrotec.domain.auth.interactor.SignInWithFacebookInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.auth.facebook.FacebookSignInViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class FacebookSignInViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<FacebookSignInViewModel>(2), Function2<Scope, DefinitionParameters, FacebookSignInViewModel> {
   /**
    * Each scope.get call looks up by type alone, with no qualifier, so it resolves the unqualified
    * definition registered for that type.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): FacebookSignInViewModel = FacebookSignInViewModel(
      scope.get<SignInWithFacebookInteractor>(),
      scope.get<ConnectFacebookInteractor>(),
      scope.get<ConnectionHelper>(),
      scope.get<UserInfoLocalSource>())}
