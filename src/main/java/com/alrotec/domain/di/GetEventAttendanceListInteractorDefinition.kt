package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventAttendanceListInteractor
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.person.PersonMutableInfoPacker
import java.util.concurrent.Executor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
internal fun GetEventAttendanceListInteractorDefinition(module: Module): Definition<GetEventAttendanceListInteractor> =
  {
    GetEventAttendanceListInteractor(
      get<EventAttendanceRemoteSource>(),
      get<PersonMutableInfoPacker>(),
      get<Executor>(named("NETWORK_EXECUTOR")),
    )
  }
