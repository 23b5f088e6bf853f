/*
 * Wraps the mapper registered as PERSON_MAPPER in a PageKeyedRemotePageMapper, so Koin can hand
 * out a page mapper from PersonRemote to Person.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.model.PersonRemote
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PersonPageKeyedRemotePageMapperProvider(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> PageKeyedRemotePageMapper<PersonRemote, Person> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): PageKeyedRemotePageMapper<PersonRemote, Person> {
        // FeedItemRemoteMapperProvider resolves the same PERSON_MAPPER name, so both use whatever
        // that definition provides, and renaming it means changing both lookups.
        return PageKeyedRemotePageMapper(
            scope.get<Mapper<PersonRemote, Person>>(named("PERSON_MAPPER"))
        )
    }
}
