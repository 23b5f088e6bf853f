/*
 * Supplies Koin with a ContextProvider backed by ContextProviderImpl.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.context.ContextProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContextProviderDefinition : (Scope, DefinitionParameters) -> ContextProvider {
    /**
     * Builds a new ContextProviderImpl on each call; whether Koin reuses it depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ContextProvider = ContextProviderImpl()
}
