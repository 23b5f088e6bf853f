/*
 * Persists the bearer token and the signed-in user's profile as JSON strings under two keys of one
 * preferences file, using Moshi adapters to convert in both directions. Reads treat an absent or
 * empty entry as nothing stored and return null. isSignedIn is derived from the token read, so
 * saving or deleting the token changes it directly.
 */
package com.alrotec.local.user.source

import android.content.Context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.alrotec.domain.auth.model.BearerToken
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.general.PreferenceHelper
import com.alrotec.local.general.PreferenceHelper.set

open class UserInfoLocalSourceImpl(context: Context, moshi: Moshi) : UserInfoLocalSource {
    /**
     * Decodes the stored token on every call; no separate signed-in flag is kept.
     */
    override fun isSignedIn(): Boolean = getBearerToken() != null

    companion object {
        const val SHARED_PREF_FILE_NAME = "UserInfo"
        const val TOKEN_KEY = "TOKEN_KEY"
        const val USER_INFO_KEY = "USER_INFO_KEY"
    }

    private val prefs = PreferenceHelper.customPrefs(context, SHARED_PREF_FILE_NAME)

    /**
     * Adapters are built on first use, so constructing the source does not touch Moshi.
     */
    private val bearerAdapter: JsonAdapter<BearerToken> by lazy { moshi.adapter(BearerToken::class.java) }
    private val userInfoAdapter: JsonAdapter<UserInfo> by lazy { moshi.adapter(UserInfo::class.java) }

    override fun deleteBearerToken() {
        prefs[TOKEN_KEY] = null
    }

    override fun deleteUserInfo() {
        prefs[USER_INFO_KEY] = null
    }

    override fun getBearerToken(): BearerToken? {
        val json = prefs.getString(TOKEN_KEY, "")
        return if (json.isNullOrEmpty()) null else bearerAdapter.fromJson(json)
    }

    override fun getUserInfo(): UserInfo? {
        val json = prefs.getString(USER_INFO_KEY, "")
        return if (json.isNullOrEmpty()) null else userInfoAdapter.fromJson(json)
    }

    override fun saveBearerToken(token: BearerToken) {
        val json = bearerAdapter.toJson(token)
        prefs[TOKEN_KEY] = json
    }

    override fun saveUser(userInfo: UserInfo) {
        val json = userInfoAdapter.toJson(userInfo)
        prefs[USER_INFO_KEY] = json
    }

}
