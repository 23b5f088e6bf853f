package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import java.util.concurrent.Executor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
internal fun SearchEventsInteractorDefinition(module: Module): Definition<SearchEventsInteractor> =
  {
    SearchEventsInteractor(
      get<EventRemoteSource>(),
      get<BookmarksIdsLocalSource>(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")),
      get<Executor>(named("NETWORK_EXECUTOR")),
    )
  }
