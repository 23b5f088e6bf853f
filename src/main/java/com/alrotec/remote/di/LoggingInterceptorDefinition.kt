/*
 * Hands Koin the HttpLoggingInterceptor built by ServiceFactory.makeLoggingInterceptor; each
 * invoke calls that factory again and takes nothing from the scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoggingInterceptorDefinition : (Scope, DefinitionParameters) -> HttpLoggingInterceptor {
    override fun invoke(scope: Scope, it: DefinitionParameters): HttpLoggingInterceptor {
        return ServiceFactory.makeLoggingInterceptor()
    }
}
