package com.alrotec.domain.di

import com.alrotec.domain.feed.interactor.FeedInteractor
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * The widest set of dependencies here: feed and vote remote sources, local user info, GuestCache
 * and the NETWORK_EXECUTOR Executor.
 */
class FeedInteractorFactory(private val module: xd.a_2) : (a_2) -> FeedInteractor {

    override fun invoke(it: a_2): FeedInteractor {
        // m is read once and passed to all five lookups in this call.
        val m = b_2.m
        // A new FeedInteractor is built on every invoke, and each cast can throw
        // ClassCastException.
        return FeedInteractor(
            module.f.a.b(f_2("", FeedRemoteSource::class, null, m)) as FeedRemoteSource /* = com.alrotec.domain.feed.source.FeedRemoteSource */,
            module.f.a.b(f_2("", VoteRemoteSource::class, null, m)) as VoteRemoteSource /* = com.alrotec.domain.vote.source.VoteRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */,
            module.f.a.b(f_2("", GuestCache::class, null, m)) as GuestCache /* = com.alrotec.local.inmemory.GuestCache */,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, m)) as Executor /* = java.util.concurrent.Executor */
        )
    }
}
