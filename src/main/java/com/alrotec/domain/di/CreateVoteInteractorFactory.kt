/*
 * Builds a CreateVoteInteractor for Koin from two values in the scope: the ContextProvider
 * qualified as CONTEXT_PROVIDER and the VoteRemoteSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.source.VoteRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CreateVoteInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> CreateVoteInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): CreateVoteInteractor {
        // Every invoke returns a new interactor. Whether the two dependencies are shared between
        // instances depends on how their own definitions are declared.
        return CreateVoteInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<VoteRemoteSource>() /* = com.alrotec.domain.vote.source.VoteRemoteSource */
        )
    }
}
