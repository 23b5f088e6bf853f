/*
 * JSON body for followPerson, sending the follower as "user" and the target as "followed_user".
 */
package com.alrotec.remote.user.model

import com.squareup.moshi.Json

data class FollowPersonRequest(
    @field:Json(name = "user") val userId: Long, @field:Json(name = "followed_user") val followedUserId: Long
)
