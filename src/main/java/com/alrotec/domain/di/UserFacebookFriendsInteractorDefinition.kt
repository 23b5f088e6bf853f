/*
 * Builds a UserFacebookFriendsInteractor for Koin from a UserRemoteSource, a
 * PersonMutableInfoPacker and an Executor, all resolved from the scope by type alone.
 */
package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.interactor.UserFacebookFriendsInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates a [UserFacebookFriendsInteractor] with its dependencies resolved through [module]. */
internal class UserFacebookFriendsInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> UserFacebookFriendsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserFacebookFriendsInteractor {
        // The Executor request has no qualifier. It therefore matches an unnamed Executor
        // definition rather than one registered under a name such as NETWORK_EXECUTOR.
        return UserFacebookFriendsInteractor(
            scope.get<UserRemoteSource>(),
            scope.get<PersonMutableInfoPacker>(),
            scope.get<Executor>()
        )
    }
}
