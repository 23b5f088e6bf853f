/*
 * Produces a GetPersonalListInteractor for Koin from the personal list source, the local user info
 * source and a context provider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type so it can be registered as a factory.
 */
internal class GetPersonalListInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> GetPersonalListInteractor {
    /**
     * Only the ContextProvider lookup uses the CONTEXT_PROVIDER name; arguments follow the
     * constructor order, and Koin throws if a binding is absent.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPersonalListInteractor = GetPersonalListInteractor(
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
