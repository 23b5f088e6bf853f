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
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * PersonListViewModel takes thirteen dependencies. They include one source per kind of list:
 * blocked users, followers, followings, event and experience attendance,
 * UserFacebookFriendsInteractor and voters.
 */
internal class PersonListViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<PersonListViewModel>(1), Function1<FunctionObserver, PersonListViewModel> {
   /**
    * The follow, unfollow, request and unblock interactors are also resolved by
    * PersonProfileViewModelDefinition, and each definition does its own lookup. Lookups are
    * positional and evaluated in order, and any null or wrongly typed result throws before the
    * ViewModel exists. UserInfoLocalSource and ConnectionHelper are resolved by type with no named
    * key.
    */
   public override operator fun invoke(it: FunctionObserver): PersonListViewModel = PersonListViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", BlockedUsersInteractor::class,
         null, LazyModeSync.INSTANCE)) as BlockedUsersInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", PersonFollowersInteractor::class,
         null, LazyModeSync.INSTANCE)) as PersonFollowersInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         PersonFollowingsInteractor::class, null, LazyModeSync.INSTANCE)) as PersonFollowingsInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         GetEventAttendanceListInteractor::class, null, LazyModeSync.INSTANCE)) as GetEventAttendanceListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         GetExperienceAttendanceListInteractor::class, null, LazyModeSync.INSTANCE)) as GetExperienceAttendanceListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         UserFacebookFriendsInteractor::class, null, LazyModeSync.INSTANCE)) as UserFacebookFriendsInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", GetVotersInteractor::class,
         null, LazyModeSync.INSTANCE)) as GetVotersInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", UserInfoLocalSource::class,
         null, LazyModeSync.INSTANCE)) as UserInfoLocalSource,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", UnblockPersonInteractor::class,
         null, LazyModeSync.INSTANCE)) as UnblockPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", FollowPersonInteractor::class,
         null, LazyModeSync.INSTANCE)) as FollowPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         UnfollowPersonInteractor::class, null, LazyModeSync.INSTANCE)) as UnfollowPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         RequestToFollowPersonInteractor::class, null, LazyModeSync.INSTANCE)) as RequestToFollowPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
