/*
 * Koin definition that creates a VoteViewModelHelper from the vote interactor and the connection
 * helper resolved in the calling scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.vote.interactor.VoteInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class VoteViewModelHelperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> VoteViewModelHelper {
    override fun invoke(scope: Scope, it: DefinitionParameters): VoteViewModelHelper {
        // Both lookups use no qualifier, so only the default binding of each type can satisfy
        // them.
        return VoteViewModelHelper(
            scope.get(
                VoteInteractor::class, null, null
            ),
            scope.get(
                ConnectionHelper::class, null, null
            )
        )
    }
}
