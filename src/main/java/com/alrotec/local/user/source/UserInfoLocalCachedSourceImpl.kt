/*
 * Puts in-memory copies of the user info and bearer token in front of the persisted parent source.
 * Saves and deletes go to the parent first and then update the copy. Reads use the copy and fall
 * back to the parent.
 */
package com.alrotec.local.user.source

import android.content.Context
import com.alrotec.domain.auth.model.BearerToken
import com.alrotec.domain.user.model.UserInfo
import com.squareup.moshi.Moshi

class UserInfoLocalCachedSourceImpl(context: Context, moshi: Moshi) : UserInfoLocalSourceImpl(context, moshi) {

    private var cachedUserInfo: UserInfo? = null
    private var cachedBearerToken: BearerToken? = null

    override fun deleteBearerToken() {
        super.deleteBearerToken()
        cachedBearerToken = null
    }

    override fun deleteUserInfo() {
        super.deleteUserInfo()
        cachedUserInfo = null
    }

    /**
     * A value read from the parent is not kept in the field, so the parent is read again on each
     * call until a save.
     */
    override fun getBearerToken() = cachedBearerToken ?: super.getBearerToken()

    override fun getUserInfo() = cachedUserInfo ?: super.getUserInfo()

    /**
     * Calls the overridden getter, so a token held only in memory counts as signed in.
     */
    override fun isSignedIn() = getBearerToken() != null

    override fun saveBearerToken(token: BearerToken) {
        super.saveBearerToken(token)
        cachedBearerToken = token
    }

    override fun saveUser(userInfo: UserInfo) {
        super.saveUser(userInfo)
        cachedUserInfo = userInfo
    }
}
