package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.ConnectFacebookInteractor
import com.alrotec.domain.auth.interactor.SignInWithFacebookInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.auth.facebook.FacebookSignInViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Makes four lookups, one per constructor parameter in declared order. The `as` casts throw on a
 * null or mismatched instance instead of passing it on.
 */
internal class FacebookSignInViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<FacebookSignInViewModel>(1), Function1<FunctionObserver, FacebookSignInViewModel> {
   /**
    * UserInfoLocalSource is resolved by type with no named key, unlike the bookmarks source in
    * PlaceBookmarkViewModelDefinition.
    */
   public override operator fun invoke(it: FunctionObserver): FacebookSignInViewModel = FacebookSignInViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         SignInWithFacebookInteractor::class, null, LazyModeSync.INSTANCE)) as SignInWithFacebookInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectFacebookInteractor::class,
         null, LazyModeSync.INSTANCE)) as ConnectFacebookInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", UserInfoLocalSource::class,
         null, LazyModeSync.INSTANCE)) as UserInfoLocalSource)}
