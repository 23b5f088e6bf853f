package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.user.UserProfileViewModel
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Supplies UserProfileViewModel with the cached and fetched profile interactors, three personal
 * list interactors and ConnectionHelper.
 */
internal class UserProfileViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<UserProfileViewModel>(1), Function1<FunctionObserver, UserProfileViewModel> {
   /**
    * The arguments are positional, so reordering the constructor's parameters means reordering
    * these lookups too. The resolves run in the listed order, and construction stops at the first
    * type that cannot be resolved or cast.
    */
   public override operator fun invoke(it: FunctionObserver): UserProfileViewModel = UserProfileViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         CachedProfileInfoInteractor::class, null, LazyModeSync.INSTANCE)) as CachedProfileInfoInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         FetchProfileInfoInteractor::class, null, LazyModeSync.INSTANCE)) as FetchProfileInfoInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", GetPersonalListInteractor::class,
         null, LazyModeSync.INSTANCE)) as GetPersonalListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         DeletePersonalListInteractor::class, null, LazyModeSync.INSTANCE)) as DeletePersonalListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         SharePersonalListInteractor::class, null, LazyModeSync.INSTANCE)) as SharePersonalListInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
