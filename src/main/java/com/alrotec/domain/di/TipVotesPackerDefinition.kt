package com.alrotec.domain.di

import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.vote.source.VoteRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

// The dependency is resolved from the module's context by name and type.
internal fun TipVotesPackerDefinition(module: xd.a_2): (a_2) -> TipVotesPacker =
  {
    TipVotesPacker(
      module.f.a.b(f_2("", VoteRemoteSource::class, null, b_2.m)) as VoteRemoteSource,
    )
  }
