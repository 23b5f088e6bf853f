package com.alrotec.remote.person.model

import l9.p_2

/**
 * Only image is nullable and every other field is non-null. points is a Long while all the counts
 * are Int.
 */
data class PersonRemote(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "first_name")
    val firstName: String,
    @field:p_2(name = "last_name")
    val lastName: String,
    @field:p_2(name = "image")
    val image: String?,
    @field:p_2(name = "is_private")
    val isPrivate: Boolean,
    @field:p_2(name = "ugc_level")
    val level: Int,
    @field:p_2(name = "ugc_points")
    val points: Long,
    @field:p_2(name = "checkin_count")
    val checkInCount: Int,
    @field:p_2(name = "tip_count")
    val tipCount: Int,
    @field:p_2(name = "photo_count")
    val photoCount: Int,
    @field:p_2(name = "follower_count")
    val followerCount: Int,
    @field:p_2(name = "following_count")
    val followingCount: Int
)
