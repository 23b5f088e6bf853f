package com.alrotec.domain.di

import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.vote.source.VoteRemoteSource
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda14(private val module: xd.a_2) : Lambda<PhotoVotesPacker>(1), l_2<a_2, PhotoVotesPacker> {

    override fun invoke(it: a_2): PhotoVotesPacker {
        // Single dependency. A lookup returning something other than VoteRemoteSource throws
        // ClassCastException here.
        return PhotoVotesPacker(module.f.a.b(f_2("", VoteRemoteSource::class, null, b_2.m)) as VoteRemoteSource)
    }
}
