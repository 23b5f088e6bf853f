/*
 * Produces an UpdatePersonalListInteractor for Koin from three dependencies resolved in the
 * requesting scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type so it can be registered as a factory.
 */
internal class UpdatePersonalListInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> UpdatePersonalListInteractor {
    /**
     * The list and user sources resolve by type and the ContextProvider by the CONTEXT_PROVIDER
     * name, each on every call; Koin throws if any lookup fails.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): UpdatePersonalListInteractor = UpdatePersonalListInteractor(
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
