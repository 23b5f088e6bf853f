/*
 * Person profile as received from the API; Moshi fills each field from the snake_case key in its
 * annotation. Image is the only nullable field, and level and points read the ugc_level and
 * ugc_points keys, not same-named ones.
 */
package com.alrotec.remote.person.model

import com.squareup.moshi.Json

data class PersonRemote(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "first_name")
    val firstName: String,
    @field:Json(name = "last_name")
    val lastName: String,
    @field:Json(name = "image")
    val image: String?,
    @field:Json(name = "is_private")
    val isPrivate: Boolean,
    @field:Json(name = "ugc_level")
    val level: Int,
    @field:Json(name = "ugc_points")
    val points: Long,
    @field:Json(name = "checkin_count")
    val checkInCount: Int,
    @field:Json(name = "tip_count")
    val tipCount: Int,
    @field:Json(name = "photo_count")
    val photoCount: Int,
    @field:Json(name = "follower_count")
    val followerCount: Int,
    @field:Json(name = "following_count")
    val followingCount: Int
)
