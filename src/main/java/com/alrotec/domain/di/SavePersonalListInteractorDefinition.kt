/*
 * Constructs a SavePersonalListInteractor for Koin from three dependencies in the requesting
 * scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.SavePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type for registration as a factory.
 */
internal class SavePersonalListInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> SavePersonalListInteractor {
    /**
     * Two lookups are by type and the ContextProvider by the CONTEXT_PROVIDER name; arguments are
     * positional, so their order must stay in step with the constructor.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SavePersonalListInteractor = SavePersonalListInteractor(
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
