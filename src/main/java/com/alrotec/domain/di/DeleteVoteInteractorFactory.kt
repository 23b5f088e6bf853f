/*
 * Wires a DeleteVoteInteractor for Koin with the same two dependencies the vote-creation factory
 * uses: the CONTEXT_PROVIDER ContextProvider and the VoteRemoteSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.source.VoteRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class DeleteVoteInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> DeleteVoteInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteVoteInteractor {
        // If either lookup has no matching definition in the scope, Koin throws and invoke returns
        // no interactor.
        return DeleteVoteInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<VoteRemoteSource>() /* = com.alrotec.domain.vote.source.VoteRemoteSource */
        )
    }
}
