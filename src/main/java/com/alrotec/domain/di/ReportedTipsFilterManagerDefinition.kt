/*
 * Builds a ReportedTipsFilterManager for Koin from the local user info source and the in-memory
 * GuestCache, the same pair that GetPersonTipsInteractor receives.
 */
package com.alrotec.domain.di

import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class ReportedTipsFilterManagerDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> ReportedTipsFilterManager {
    override fun invoke(scope: Scope, it: DefinitionParameters): ReportedTipsFilterManager {
        // Both dependencies are resolved by type with no qualifier and passed in the order the
        // manager's constructor declares.
        return ReportedTipsFilterManager(
            scope.get<UserInfoLocalSource>(),
            scope.get<GuestCache>()
        )
    }
}
