package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.HasCurrentUserAttendanceInteractor
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
internal fun HasCurrentUserAttendanceInteractorDefinition(module: Module): Definition<HasCurrentUserAttendanceInteractor> =
  {
    HasCurrentUserAttendanceInteractor(
      get<ContextProvider>(named("CONTEXT_PROVIDER")),
      get<EventAttendanceRemoteSource>(),
    )
  }
