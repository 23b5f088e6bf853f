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
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Wires PersonProfileViewModel with nine dependencies. They cover fetching, blocking, unblocking,
 * following, unfollowing, follow requests and their cancellation, reporting, and ConnectionHelper.
 */
internal class PersonProfileViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<PersonProfileViewModel>(1), Function1<FunctionObserver, PersonProfileViewModel> {
   /**
    * The nine resolves run left to right on each invoke. If any one fails, the whole construction
    * aborts, so a single missing interactor leaves no PersonProfileViewModel at all, not just a
    * missing action. Keep the lookup order in step with the constructor.
    */
   public override operator fun invoke(it: FunctionObserver): PersonProfileViewModel = PersonProfileViewModel(
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         PersonFetchInteractor::class, null, LazyModeSync.INSTANCE)) as PersonFetchInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", BlockPersonInteractor::class,
         null, LazyModeSync.INSTANCE)) as BlockPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", UnblockPersonInteractor::class,
         null, LazyModeSync.INSTANCE)) as UnblockPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", FollowPersonInteractor::class,
         null, LazyModeSync.INSTANCE)) as FollowPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         UnfollowPersonInteractor::class, null, LazyModeSync.INSTANCE)) as UnfollowPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         RequestToFollowPersonInteractor::class, null, LazyModeSync.INSTANCE)) as RequestToFollowPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("",
         CancelFollowingRequestInteractor::class, null, LazyModeSync.INSTANCE)) as CancelFollowingRequestInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ReportPersonInteractor::class,
         null, LazyModeSync.INSTANCE)) as ReportPersonInteractor,
      `$this$viewModel`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class, null,
         LazyModeSync.INSTANCE)) as ConnectionHelper)}
