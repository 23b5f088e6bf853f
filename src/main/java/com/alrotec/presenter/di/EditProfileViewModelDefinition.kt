/*
 * Builds EditProfileViewModel for Koin from four dependencies resolved in the Scope passed to
 * invoke: cached profile data, profile updates, local user info and connectivity.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.settings.edit.EditProfileViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EditProfileViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<EditProfileViewModel>(2), Function2<Scope, DefinitionParameters, EditProfileViewModel> {
   /**
    * Arguments are positional, so their order must follow EditProfileViewModel's constructor. If
    * any of these types has no Koin definition, scope.get throws at the moment invoke runs.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): EditProfileViewModel = EditProfileViewModel(
      scope.get<CachedProfileInfoInteractor>(),
      scope.get<UpdateUserInteractor>(),
      scope.get<UserInfoLocalSource>(),
      scope.get<ConnectionHelper>())}
