/*
 * Provides the Mapper from PersonRemote to Person as a new PersonRemoteMapper, built without any
 * lookup in the scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.person.mapper.PersonRemoteMapper
import com.alrotec.remote.person.model.PersonRemote
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonRemoteMapperProvider : (Scope, DefinitionParameters) -> Mapper<PersonRemote, Person> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): Mapper<PersonRemote, Person> {
        // Other providers fetch a Person mapper by the name PERSON_MAPPER, and that name is set at
        // registration, not here.
        return PersonRemoteMapper()
    }
}
