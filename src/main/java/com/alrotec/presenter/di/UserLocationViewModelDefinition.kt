/*
 * Koin definition that builds a UserLocationViewModel from the user update interactor, the
 * in-memory ChoicesCache and the local user info source.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.ChoicesCache
import com.alrotec.presenter.location.UserLocationViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserLocationViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> UserLocationViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserLocationViewModel {
        // The three unqualified lookups run left to right in constructor order; Koin throws on the
        // first type with no definition.
        return UserLocationViewModel(
            scope.get(
                UpdateUserInteractor::class, null, null
            ),
            scope.get(
                ChoicesCache::class, null, null
            ),
            scope.get(
                UserInfoLocalSource::class, null, null
            )
        )
    }
}
