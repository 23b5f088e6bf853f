/*
 * Converts a token response into the domain BearerToken by copying the access and refresh tokens
 * across unchanged.
 */
package com.alrotec.remote.auth.mapper

import com.alrotec.domain.auth.model.BearerToken
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.auth.model.SignInResponse

internal class SignInResponseMapper : Mapper<SignInResponse, BearerToken> {
    override fun mapFrom(input: SignInResponse): BearerToken {
        return BearerToken(
            accessToken = input.accessToken,
            refreshToken = input.refreshToken
        )
    }
}
