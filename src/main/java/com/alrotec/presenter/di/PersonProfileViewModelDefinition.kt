/*
 * Builds PersonProfileViewModel for Koin from nine dependencies resolved in the Scope passed to
 * invoke. These are a person fetcher, block, unblock, follow, unfollow, follow request and its
 * cancellation, person reporting, and the connection helper. Several of these action interactors
 * are also requested by PersonListViewModelDefinition, each fetched by type alone.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.person.interactor.PersonFetchInteractor
import com.alrotec.domain.report.interactor.ReportPersonInteractor
import com.alrotec.domain.user.interactor.BlockPersonInteractor
import com.alrotec.domain.user.interactor.CancelFollowingRequestInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.person.PersonProfileViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PersonProfileViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<PersonProfileViewModel>(2), Function2<Scope, DefinitionParameters, PersonProfileViewModel> {
   /**
    * Whether the two view models get the same interactor instances depends on how those types are
    * registered, not on this code. The DefinitionParameters argument is ignored, so nothing passed
    * at injection time reaches the constructor.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): PersonProfileViewModel = PersonProfileViewModel(
      scope.get<PersonFetchInteractor>(),
      scope.get<BlockPersonInteractor>(),
      scope.get<UnblockPersonInteractor>(),
      scope.get<FollowPersonInteractor>(),
      scope.get<UnfollowPersonInteractor>(),
      scope.get<RequestToFollowPersonInteractor>(),
      scope.get<CancelFollowingRequestInteractor>(),
      scope.get<ReportPersonInteractor>(),
      scope.get<ConnectionHelper>())}
