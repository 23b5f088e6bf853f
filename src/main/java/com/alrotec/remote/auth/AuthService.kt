/*
 * Declares the Retrofit endpoints for authentication, each returning a Call that the caller must
 * execute. Methods marked FormUrlEncoded send their parameters as fields of a URL-encoded POST
 * body.
 */
package com.alrotec.remote.auth

import com.alrotec.remote.auth.model.SignInResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AuthService {
    @POST("/forgotpassword/")
    @FormUrlEncoded
    fun forgotPassword(@Field("email") email: String): Call<Void>

    @POST("/logout/")
    fun logout(): Call<Void>

    /**
     * Callers pass only username and password; the defaults fill grant_type with
     * PASSWORD_GRAND_TYPE and add the client fields.
     */
    @POST("/o/token/")
    @FormUrlEncoded
    fun signIn(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = PASSWORD_GRAND_TYPE,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET"
    ): Call<SignInResponse>

    @POST("/o/social/facebook/")
    @FormUrlEncoded
    fun signInWithFacebookToken(
        @Field("access_token") facebookAccessToken: String
    ): Call<SignInResponse>

    /**
     * This posts to the same path as signInWithFacebookToken and differs only by the extra connect
     * field, true by default.
     */
    @POST("/o/social/facebook/")
    @FormUrlEncoded
    fun connectFacebook(
        @Field("access_token") facebookAccessToken: String,
        @Field("connect") connectFacebook: Boolean = true
    ): Call<SignInResponse>

    companion object {
        private const val PASSWORD_GRAND_TYPE = "password"
    }
}
