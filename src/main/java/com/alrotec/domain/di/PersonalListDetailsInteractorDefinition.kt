/*
 * Assembles a PersonalListDetailsInteractor for Koin from the list source, the local user source
 * and the named context provider in the calling scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.PersonalListDetailsInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition function, registrable in place of a lambda.
 */
internal class PersonalListDetailsInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> PersonalListDetailsInteractor {
    /**
     * Each get runs on every invocation against the passed scope; the ContextProvider alone needs
     * the CONTEXT_PROVIDER qualifier, and argument order mirrors the constructor.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PersonalListDetailsInteractor = PersonalListDetailsInteractor(
        scope.get<PersonalListSource>(
                qualifier = null,
        ) as PersonalListSource,
        scope.get<UserInfoLocalSource>(
                qualifier = null,
        ) as UserInfoLocalSource,
        scope.get<ContextProvider>(
                qualifier = named("CONTEXT_PROVIDER"),
        ) as ContextProvider
    )
}
