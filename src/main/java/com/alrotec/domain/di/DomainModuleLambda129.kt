/*
 * Koin definition factory that assembles an ImportantNumbersInteractor from the named
 * ContextProvider and an ImportantNumbersRemoteSource held in the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.importantnumbers.interactor.ImportantNumbersInteractor
import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda129(private val module: Module) : Lambda<ImportantNumbersInteractor>(2), (Scope, DefinitionParameters) -> ImportantNumbersInteractor {

    /**
     * Both lookups run again on every call. If either type has no matching definition in the
     * scope, Koin throws an exception rather than returning null.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ImportantNumbersInteractor {
        // ContextProvider is requested with the name CONTEXT_PROVIDER, as DomainModuleLambda127
        // does. Changing the string changes the lookup.
        return ImportantNumbersInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<ImportantNumbersRemoteSource>())
    }
}
