/*
 * Koin definition factory that builds a GetEventFiltersInteractor whenever this definition is
 * resolved, taking all three of its dependencies from the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventFilterAudienceInteractor
import com.alrotec.domain.event.interactor.GetEventFilterCategoriesInteractor
import com.alrotec.domain.event.interactor.GetEventFiltersInteractor
import com.alrotec.domain.general.context.ContextProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The arity 2 passed to Lambda matches the two parameters of invoke.
 */
internal class DomainModuleLambda127(private val module: Module) : Lambda<GetEventFiltersInteractor>(2), (Scope, DefinitionParameters) -> GetEventFiltersInteractor {

    /**
     * Koin calls this with the resolving scope and the injection parameters. Whether the returned
     * instance is reused depends on how the definition was registered in the module.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEventFiltersInteractor {
        // Arguments are passed by position, so their order must follow the constructor.
        // ContextProvider is looked up under the qualifier CONTEXT_PROVIDER, while both
        // interactors are looked up by type alone.
        return GetEventFiltersInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<GetEventFilterAudienceInteractor>(), scope.get<GetEventFilterCategoriesInteractor>())
    }
}
