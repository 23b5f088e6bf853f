/*
 * Supplies Koin with an EventAutocompleteResponseMapper built from two mappers fetched from the
 * scope on each invoke: one registered under the name EVENT_MAPPER and one
 * SimpleAutocompleteModelMapper.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.EventAutocompleteResponseMapper
import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EventAutocompleteResponseMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> EventAutocompleteResponseMapper {
    /**
     * Both mappers must already be registered when this runs, since Koin fails the lookup when a
     * requested definition is missing.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): EventAutocompleteResponseMapper {
        // The event mapper is looked up by its registered name, the other mapper by type only.
        return EventAutocompleteResponseMapper(
            scope.get(named("EVENT_MAPPER")),
            scope.get<SimpleAutocompleteModelMapper>()
        )
    }
}
