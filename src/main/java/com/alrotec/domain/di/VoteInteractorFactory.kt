/*
 * Builds a VoteInteractor that combines the create, re-vote and delete interactors. All three come
 * from the same Koin scope, together with the CONTEXT_PROVIDER-qualified ContextProvider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.interactor.VoteInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class VoteInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> VoteInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): VoteInteractor {
        // Resolving the three sub-interactors goes through their own Koin definitions, so anything
        // those definitions need must also resolve in this scope. A failure in any nested lookup
        // surfaces from this invoke.
        return VoteInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<CreateVoteInteractor>() /* = com.alrotec.domain.vote.interactor.CreateVoteInteractor */,
            scope.get<ReVoteInteractor>() /* = com.alrotec.domain.vote.interactor.ReVoteInteractor */,
            scope.get<DeleteVoteInteractor>() /* = com.alrotec.domain.vote.interactor.DeleteVoteInteractor */
        )
    }
}
