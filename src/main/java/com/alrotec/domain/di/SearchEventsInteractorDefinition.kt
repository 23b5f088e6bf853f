package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
internal fun SearchEventsInteractorDefinition(module: xd.a_2): (a_2) -> SearchEventsInteractor =
  {
    SearchEventsInteractor(
      module.f.a.b(f_2("", EventRemoteSource::class, null, b_2.m)) as EventRemoteSource,
      module.f.a.b(f_2("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource,
      module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor,
    )
  }
