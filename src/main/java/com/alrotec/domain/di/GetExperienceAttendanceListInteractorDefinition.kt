package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetExperienceAttendanceListInteractor
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.person.PersonMutableInfoPacker
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
internal fun GetExperienceAttendanceListInteractorDefinition(module: xd.a_2):
  (a_2) -> GetExperienceAttendanceListInteractor = {
  GetExperienceAttendanceListInteractor(
    module.f.a.b(f_2("", ExperienceAttendanceRemoteSource::class, null, b_2.m)) as ExperienceAttendanceRemoteSource,
    module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, b_2.m)) as PersonMutableInfoPacker,
    module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor,
  )
}
