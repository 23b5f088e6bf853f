package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventAttendanceListInteractor
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.person.PersonMutableInfoPacker
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
internal fun GetEventAttendanceListInteractorDefinition(module: xd.a_2): (a_2) -> GetEventAttendanceListInteractor =
  {
    GetEventAttendanceListInteractor(
      module.f.a.b(f_2("", EventAttendanceRemoteSource::class, null, b_2.m)) as EventAttendanceRemoteSource,
      module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, b_2.m)) as PersonMutableInfoPacker,
      module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor,
    )
  }
