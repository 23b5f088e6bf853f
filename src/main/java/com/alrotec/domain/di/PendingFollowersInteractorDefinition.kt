/*
 * Produces a PendingFollowersInteractor for Koin from a UserRemoteSource, a
 * PersonMutableInfoPacker and the Executor registered under NETWORK_EXECUTOR. Each is resolved
 * from the scope handed to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.interactor.PendingFollowersInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [PendingFollowersInteractor] with its dependencies resolved through [module]. */
internal class PendingFollowersInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> PendingFollowersInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): PendingFollowersInteractor {
        // Only the Executor lookup carries a qualifier. The other two match definitions by type
        // alone, and a missing one makes Koin throw.
        return PendingFollowersInteractor(
            scope.get<UserRemoteSource>(),
            scope.get<PersonMutableInfoPacker>(),
            scope.get<Executor>(named("NETWORK_EXECUTOR"))
        )
    }
}
