package com.alrotec.domain.di

import com.alrotec.domain.feed.interactor.FeedInteractor
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The widest set of dependencies here: feed and vote remote sources, local user info, GuestCache
 * and the NETWORK_EXECUTOR Executor.
 */
class FeedInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> FeedInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): FeedInteractor {
        // m is read once and passed to all five lookups in this call.
        // A new FeedInteractor is built on every invoke, and each cast can throw
        // ClassCastException.
        return FeedInteractor(
            scope.get<FeedRemoteSource>() /* = com.alrotec.domain.feed.source.FeedRemoteSource */,
            scope.get<VoteRemoteSource>() /* = com.alrotec.domain.vote.source.VoteRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */,
            scope.get<GuestCache>() /* = com.alrotec.local.inmemory.GuestCache */,
            scope.get<Executor>(named("NETWORK_EXECUTOR")) /* = java.util.concurrent.Executor */
        )
    }
}
