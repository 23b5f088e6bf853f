package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun PersonMutableInfoPackerFactory(module: xd.a_2): (a_2) -> PersonMutableInfoPacker = {
    PersonMutableInfoPacker(
        module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
    )
}
