/*
 * Runs each authentication request on AuthService and either maps a successful SignInResponse to a
 * BearerToken through SignInResponseMapper or turns the failure into an exception. The error body
 * is read as text and parsed with Moshi. Facebook connect and password reset read it as
 * AlternativeErrorResponse and throw its msg. Password sign-in reads it as ErrorResponse and
 * throws its description. Logout and Facebook token sign-in ignore the error body and throw a
 * generic IOException.
 */
package com.alrotec.remote.auth

import com.squareup.moshi.Moshi
import com.alrotec.domain.auth.exception.ConnectFacebookException
import com.alrotec.domain.auth.exception.ForgotPasswordEmailException
import com.alrotec.domain.auth.exception.InvalidCredentialsException
import com.alrotec.domain.auth.model.BearerToken
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.remote.auth.mapper.SignInResponseMapper
import com.alrotec.remote.auth.model.SignInResponse
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.ErrorResponse
import java.io.IOException

internal class AuthRemoteSourceImpl(
    private val service: AuthService,
    private val mapper: SignInResponseMapper,
    private val moshi: Moshi
) : AuthRemoteSource {
    override fun connectFacebook(accessToken: String): BearerToken {
        // execute() is synchronous, so this blocks the calling thread until the response arrives
        // or the network call fails.
        val bodyOrError = service.connectFacebook(accessToken).execute()
        if (bodyOrError.isSuccessful)
            return mapper.mapFrom(bodyOrError.body() as SignInResponse)
        else {
            // string() reads the whole error body once, and that text is the only input the Moshi
            // parser gets for the exception message.
            val errorBody = bodyOrError.errorBody()!!.string()
            val errorResponse = AlternativeErrorResponse.fromBody(moshi, errorBody)
            throw ConnectFacebookException(errorResponse.msg)
        }
    }

    override fun forgotPassword(email: String) {
        val body = service.forgotPassword(email).execute()
        if (body.isSuccessful)
            return
        else {
            val errorBody = body.errorBody()!!.string()
            val errorResponse = AlternativeErrorResponse.fromBody(moshi, errorBody)
            throw ForgotPasswordEmailException(errorResponse.msg)
        }
    }

    override fun logout() {
        val logoutResponse = service.logout().execute()
        // Any non-2xx status counts as failure; a successful logout has no body to read.
        if (!logoutResponse.isSuccessful)
            throw IOException("unknown error while logout")
    }

    override fun signIn(email: String, password: String): BearerToken {
        val bodyOrError = service.signIn(email, password).execute()
        if (bodyOrError.isSuccessful)
            return mapper.mapFrom(bodyOrError.body() as SignInResponse)
        else {
            val errorBody = bodyOrError.errorBody()!!.string()
            val errorResponse = ErrorResponse.fromBody(moshi, errorBody)
            throw InvalidCredentialsException(errorResponse.description)
        }
    }

    /**
     * Unlike connectFacebook, a failure here does not parse the server's error text.
     */
    override fun signInWithFacebookAccessToken(accessToken: String): BearerToken {
        val body = service.signInWithFacebookToken(accessToken).execute()
        if (body.isSuccessful)
            return mapper.mapFrom(body.body() as SignInResponse)
        else
            throw IOException("unknown error while login with facebook")
    }
}
