package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.model.PersonRemote
import sd.f_2
import ud.a_2
import ud.b_2

internal class PersonPageKeyedRemotePageMapperProvider(private val thisModule: xd.a_2) :
    (a_2) -> PageKeyedRemotePageMapper<PersonRemote, Person> {
    override operator fun invoke(it: a_2): PageKeyedRemotePageMapper<PersonRemote, Person> {
        // The cast to Mapper<PersonRemote, Person> is unchecked: erasure lets only Mapper be
        // verified, so a wrongly typed "PERSON_MAPPER" binding fails later, where its results are
        // used.
        return PageKeyedRemotePageMapper(
            thisModule.f.a.b(
                f_2(
                    "PERSON_MAPPER",
                    Mapper::class,
                    null,
                    b_2.m
                )
            ) as Mapper<PersonRemote, Person>
        )
    }
}
