package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.AttendExperienceInteractor
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
internal fun AttendExperienceInteractorDefinition(module: Module): Definition<AttendExperienceInteractor> =
  {
    AttendExperienceInteractor(
      get<ContextProvider>(named("CONTEXT_PROVIDER")),
      get<ExperienceAttendanceRemoteSource>(),
    )
  }
