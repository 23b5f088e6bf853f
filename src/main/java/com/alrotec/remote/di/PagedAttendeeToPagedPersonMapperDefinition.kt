/*
 * Provides Koin with a PagedAttendeeToPagedPersonMapper; every invoke creates a new instance from
 * its no-argument constructor, depending on no other registered definition.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PagedAttendeeToPagedPersonMapperDefinition : (Scope, DefinitionParameters) -> PagedAttendeeToPagedPersonMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): PagedAttendeeToPagedPersonMapper {
        return PagedAttendeeToPagedPersonMapper()
    }
}
