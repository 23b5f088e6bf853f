package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceBookmarkViewModel
import ga.Function1
import kotlin.jvm.internal.Lambda
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Builds PlaceBookmarkViewModel from three registry lookups each time the container invokes it.
 * The FunctionObserver argument is never read.
 */
internal class PlaceBookmarkViewModelDefinition(
    private val `$this$single`: Module
) : Lambda<PlaceBookmarkViewModel>(1), Function1<FunctionObserver, PlaceBookmarkViewModel> {
   public override operator fun
      /**
       * ConnectionHelper is the first argument here, not the last as in the other definitions. The
       * bookmarks source is the only lookup with a named key, and that key must match the one it
       * is registered under.
       */
      invoke(it: FunctionObserver): PlaceBookmarkViewModel = PlaceBookmarkViewModel(
      `$this$single`.registry.instanceRegistry.resolveInstance(InjectParameters("", ConnectionHelper::class,
         null, LazyModeSync.INSTANCE)) as ConnectionHelper,
      `$this$single`.registry.instanceRegistry.resolveInstance(InjectParameters("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE",
         BookmarksIdsLocalSource::class, null, LazyModeSync.INSTANCE)) as BookmarksIdsLocalSource,
      `$this$single`.registry.instanceRegistry.resolveInstance(InjectParameters("", PlaceBookmarksInteractor::class,
         null, LazyModeSync.INSTANCE)) as PlaceBookmarksInteractor)}
