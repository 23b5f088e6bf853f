package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.ExperienceHasCurrentUserAttendanceInteractor
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
internal fun ExperienceHasCurrentUserAttendanceInteractorDefinition(module: xd.a_2):
  (a_2) -> ExperienceHasCurrentUserAttendanceInteractor = {
  ExperienceHasCurrentUserAttendanceInteractor(
    module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
    module.f.a.b(f_2("", ExperienceAttendanceRemoteSource::class, null, b_2.m)) as ExperienceAttendanceRemoteSource,
  )
}
