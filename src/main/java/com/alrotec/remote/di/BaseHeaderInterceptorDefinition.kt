package com.alrotec.remote.di

import com.alrotec.remote.general.BaseHeaderInterceptor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class BaseHeaderInterceptorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> BaseHeaderInterceptor {
    /**
     * A new interceptor is built per call, carrying whatever guest id the lookup returns at that
     * moment.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): BaseHeaderInterceptor {
        // The guest id is a String registered under a name, so it is looked up by that name.
        return BaseHeaderInterceptor(
            scope.get<String>(named("GUEST_ID"))
        )
    }
}
