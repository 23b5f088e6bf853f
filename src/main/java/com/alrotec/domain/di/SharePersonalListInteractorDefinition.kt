/*
 * Wires a SharePersonalListInteractor for Koin from the personal list source, the local user info
 * source and a context provider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Has Koin's definition function type, so it registers as a factory.
 */
internal class SharePersonalListInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> SharePersonalListInteractor {
    /**
     * ContextProvider is looked up under CONTEXT_PROVIDER, the rest by type; positional arguments
     * must keep the constructor's order, and a missing binding throws.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SharePersonalListInteractor = SharePersonalListInteractor(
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
