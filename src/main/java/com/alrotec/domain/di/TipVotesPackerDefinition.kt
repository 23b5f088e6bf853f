package com.alrotec.domain.di

import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.vote.source.VoteRemoteSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// The dependency is resolved from the module's context by name and type.
internal fun TipVotesPackerDefinition(module: Module): Definition<TipVotesPacker> =
  {
    TipVotesPacker(
      get<VoteRemoteSource>(),
    )
  }
