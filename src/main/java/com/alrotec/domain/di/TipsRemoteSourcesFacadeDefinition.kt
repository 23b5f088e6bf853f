package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
internal fun TipsRemoteSourcesFacadeDefinition(module: xd.a_2): (a_2) -> TipsRemoteSourcesFacade =
  {
    TipsRemoteSourcesFacade(
      module.f.a.b(f_2("", PlaceTipRemoteSource::class, null, b_2.m)) as PlaceTipRemoteSource,
      module.f.a.b(f_2("", EventTipsRemoteSource::class, null, b_2.m)) as EventTipsRemoteSource,
      module.f.a.b(f_2("", ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource,
      module.f.a.b(f_2("", ArticleTipsRemoteSource::class, null, b_2.m)) as ArticleTipsRemoteSource,
    )
  }
