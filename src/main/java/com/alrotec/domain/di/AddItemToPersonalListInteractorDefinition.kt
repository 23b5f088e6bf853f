/*
 * Creates an AddItemToPersonalListInteractor for Koin from dependencies found in the requesting
 * scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Has Koin's definition function type, so it can stand in for a factory lambda.
 */
internal class AddItemToPersonalListInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> AddItemToPersonalListInteractor {
    /**
     * Resolves the two sources by type alone and the ContextProvider only under the name
     * CONTEXT_PROVIDER, passing them by position in constructor order; Koin throws when no
     * matching definition exists.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): AddItemToPersonalListInteractor = AddItemToPersonalListInteractor(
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
