/*
 * Builds UserProfileViewModel for Koin from six dependencies resolved in the Scope passed to
 * invoke. They are cached profile info, a profile fetch, three personal-list interactors for
 * getting, deleting and sharing lists, and the connection helper.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.user.UserProfileViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserProfileViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<UserProfileViewModel>(2), Function2<Scope, DefinitionParameters, UserProfileViewModel> {
   /**
    * CachedProfileInfoInteractor is also requested by the edit-profile and settings definitions,
    * and the instance each receives depends on how that type is registered. Argument order must
    * match the constructor.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): UserProfileViewModel = UserProfileViewModel(
      scope.get<CachedProfileInfoInteractor>(),
      scope.get<FetchProfileInfoInteractor>(),
      scope.get<GetPersonalListInteractor>(),
      scope.get<DeletePersonalListInteractor>(),
      scope.get<SharePersonalListInteractor>(),
      scope.get<ConnectionHelper>())}
