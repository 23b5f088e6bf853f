/*
 * Supplies a ReVoteInteractor to Koin, built from the CONTEXT_PROVIDER-qualified ContextProvider
 * and the VoteRemoteSource in the calling scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.source.VoteRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ReVoteInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> ReVoteInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): ReVoteInteractor {
        // Every invoke yields a fresh instance. A missing definition for either dependency makes
        // Koin throw at this point.
        return ReVoteInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<VoteRemoteSource>() /* = com.alrotec.domain.vote.source.VoteRemoteSource */
        )
    }
}
