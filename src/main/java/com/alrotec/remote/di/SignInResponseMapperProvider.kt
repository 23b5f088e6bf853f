package com.alrotec.remote.di

import com.alrotec.remote.auth.mapper.SignInResponseMapper
import ud.a_2

internal object SignInResponseMapperProvider : (a_2) -> SignInResponseMapper {
    override operator fun invoke(it: a_2): SignInResponseMapper {
        // The concrete type is exposed here; a new instance is created on each call.
        return SignInResponseMapper()
    }
}
