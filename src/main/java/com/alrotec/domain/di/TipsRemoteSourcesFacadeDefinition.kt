package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Each dependency is resolved from the module's context by name and type.
internal fun TipsRemoteSourcesFacadeDefinition(module: Module): Definition<TipsRemoteSourcesFacade> =
  {
    TipsRemoteSourcesFacade(
      get<PlaceTipRemoteSource>(),
      get<EventTipsRemoteSource>(),
      get<ExperienceRemoteSource>(),
      get<ArticleTipsRemoteSource>(),
    )
  }
