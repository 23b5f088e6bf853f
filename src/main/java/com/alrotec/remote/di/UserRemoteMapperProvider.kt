package com.alrotec.remote.di

import com.alrotec.remote.user.mapper.UserRemoteMapper
import ud.a_2

internal object UserRemoteMapperProvider : (a_2) -> UserRemoteMapper {
    override operator fun invoke(it: a_2): UserRemoteMapper {
        // An object with no dependencies; still, each call returns a new mapper.
        return UserRemoteMapper()
    }
}
