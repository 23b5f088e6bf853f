package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.settings.edit.EditProfileViewModel
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

internal class EditProfileViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<EditProfileViewModel>(1), Function1<FunctionObserver, EditProfileViewModel> {
   /**
    * CachedProfileInfoInteractor and UserInfoLocalSource are resolved by type alone. Whether these
    * are the same instances other ViewModels receive depends on how they are registered, not on
    * this definition.
    */
   public override operator fun invoke(it: FunctionObserver): EditProfileViewModel = EditProfileViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         CachedProfileInfoInteractor::class, null, LazyModeSync.INSTANCE)) as CachedProfileInfoInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", UpdateUserInteractor::class,
         null, LazyModeSync.INSTANCE)) as UpdateUserInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", UserInfoLocalSource::class,
         null, LazyModeSync.INSTANCE)) as UserInfoLocalSource,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
