package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.person.mapper.PersonRemoteMapper
import com.alrotec.remote.person.model.PersonRemote
import ud.a_2

internal object PersonRemoteMapperProvider : (a_2) -> Mapper<PersonRemote, Person> {
    override operator fun invoke(it: a_2): Mapper<PersonRemote, Person> {
        // Typed as Mapper<PersonRemote, Person>; every call yields a separate PersonRemoteMapper
        // instance.
        return PersonRemoteMapper()
    }
}
