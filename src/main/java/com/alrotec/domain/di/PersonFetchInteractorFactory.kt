/*
 * Assembles a PersonFetchInteractor for Koin from three values in the scope: the
 * PersonRemoteSource, the PersonMutableInfoPacker and the ContextProvider registered under
 * CONTEXT_PROVIDER.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.PersonFetchInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PersonFetchInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> PersonFetchInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): PersonFetchInteractor {
        // The ContextProvider goes last here, following this constructor's parameter order. Any
        // lookup without a definition in the scope makes Koin throw.
        return PersonFetchInteractor(
            scope.get<PersonRemoteSource>() /* = com.alrotec.domain.person.source.PersonRemoteSource */,
            scope.get<PersonMutableInfoPacker>() /* = com.alrotec.domain.person.PersonMutableInfoPacker */,
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */
        )
    }
}
