package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Each dependency is resolved from the module's context by name and type.
fun PersonMutableInfoPackerFactory(module: Module): Definition<PersonMutableInfoPacker> = {
    PersonMutableInfoPacker(
        get<UserInfoLocalSource>(),
    )
}
