/*
 * Builds a ReportedPhotosFilterManager for Koin from a UserInfoLocalSource and a GuestCache, the
 * latter from the local in-memory package. Both are resolved by type without qualifiers.
 */
package com.alrotec.domain.di

import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates a [ReportedPhotosFilterManager] with its dependencies resolved through [module]. */
internal class ReportedPhotosFilterManagerDefinition(private val module: Module) : (Scope, DefinitionParameters) -> ReportedPhotosFilterManager {
    override fun invoke(scope: Scope, it: DefinitionParameters): ReportedPhotosFilterManager {
        // A fresh manager is returned on each call. The parameters and the module are not
        // consulted.
        return ReportedPhotosFilterManager(
            scope.get<UserInfoLocalSource>(),
            scope.get<GuestCache>()
        )
    }
}
