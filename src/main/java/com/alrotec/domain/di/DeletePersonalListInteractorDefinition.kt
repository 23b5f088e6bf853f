/*
 * Wires a DeletePersonalListInteractor for Koin using dependencies resolved from the calling
 * scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Shaped as Koin's (Scope, DefinitionParameters) factory function, so it plugs in where a
 * definition lambda would.
 */
internal class DeletePersonalListInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> DeletePersonalListInteractor {
    /**
     * PersonalListSource and UserInfoLocalSource resolve by type; ContextProvider needs the
     * CONTEXT_PROVIDER name. Order must match the constructor, and Koin throws on any unresolved
     * lookup.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DeletePersonalListInteractor = DeletePersonalListInteractor(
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
