package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Two bindings, context and EventRemoteSource, are looked up through the scope each time the
 * factory runs.
 */
internal class GetEventInteractorFactory(
    private val module: Module,
) : (Scope, DefinitionParameters) -> GetEventInteractor {
  public override fun invoke(scope: Scope, it: DefinitionParameters): GetEventInteractor =
      GetEventInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<EventRemoteSource>())
}
