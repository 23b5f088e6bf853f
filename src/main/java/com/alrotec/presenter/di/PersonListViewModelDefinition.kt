/*
 * Builds PersonListViewModel for Koin by resolving thirteen dependencies from the Scope given to
 * invoke. Seven are list sources: blocked users, followers, followings, event attendance,
 * experience attendance, Facebook friends and voters. The rest are the local user-info source,
 * four relationship actions (unblock, follow, unfollow and request to follow) and the connection
 * helper.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventAttendanceListInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceListInteractor
import com.alrotec.domain.person.interactor.PersonFollowersInteractor
import com.alrotec.domain.person.interactor.PersonFollowingsInteractor
import com.alrotec.domain.user.interactor.BlockedUsersInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.domain.user.interactor.UserFacebookFriendsInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.interactor.GetVotersInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personlist.PersonListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Invoke keeps nothing between calls, so every call runs a fresh set of scope lookups.
 */
internal class PersonListViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<PersonListViewModel>(2), Function2<Scope, DefinitionParameters, PersonListViewModel> {
   /**
    * All thirteen arguments have distinct types, so swapping two fails to compile rather than
    * mis-wiring, and a new constructor parameter needs a matching scope.get here. The lookups run
    * in the listed order, so the first type missing from the graph throws before later ones are
    * tried.
    */
   public override operator fun invoke(scope: Scope, it: DefinitionParameters): PersonListViewModel = PersonListViewModel(
      scope.get<BlockedUsersInteractor>(),
      scope.get<PersonFollowersInteractor>(),
      scope.get<PersonFollowingsInteractor>(),
      scope.get<GetEventAttendanceListInteractor>(),
      scope.get<GetExperienceAttendanceListInteractor>(),
      scope.get<UserFacebookFriendsInteractor>(),
      scope.get<GetVotersInteractor>(),
      scope.get<UserInfoLocalSource>(),
      scope.get<UnblockPersonInteractor>(),
      scope.get<FollowPersonInteractor>(),
      scope.get<UnfollowPersonInteractor>(),
      scope.get<RequestToFollowPersonInteractor>(),
      scope.get<ConnectionHelper>())}
