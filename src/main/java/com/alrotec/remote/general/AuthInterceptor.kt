package com.alrotec.remote.general

import com.alrotec.domain.user.source.UserInfoLocalSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored OAuth token as "Authorization: Bearer <token>". Without a
 * stored token the request goes out unchanged.
 */
class AuthInterceptor(private val userInfoLocalSource: UserInfoLocalSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userInfoLocalSource.bearerToken?.accessToken
            ?: return chain.proceed(chain.request())
        val request = chain.request()
            .newBuilder()
            .header(AUTHORIZATION_HEADER, "Bearer $token")
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }
}
