/*
 * Holds one user record as the JSON body of a remote user response, with each Kotlin property
 * bound to its JSON key through a Moshi field annotation. The phone fields, the image and the
 * Facebook id are nullable, so a JSON null for them decodes to null. Every other value, including
 * all the id sets and the point and count pairs, is declared non-null.
 */
package com.alrotec.remote.user.model

import com.squareup.moshi.Json

/**
 * Several property names differ from their JSON keys: "is_email_verified" fills isVerified,
 * "ugc_level" and "ugc_points" fill level and points, "blocked_from_following_user_ids" fills
 * blockedFollowingsUserIds, and "reported_photo_ids" and "reported_tip_ids" fill the
 * place-specific report sets. Renaming a property is safe only while its annotation name stays the
 * same. Each id list is typed as a Set, so a JSON array such as [4, 4, 9] yields two entries. As a
 * data class, equality and hashCode compare every property, sets included.
 */
data class UserRemoteResponse(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "first_name") val firstName: String,
    @field:Json(name = "last_name") val lastName: String,
    @field:Json(name = "email") val email: String,
    @field:Json(name = "phone_number") val phoneNumber: String?,
    @field:Json(name = "phone_number_country_code") val phoneNumberCountryCode: String?,
    @field:Json(name = "phone_number_country_alpha_code") val phoneNumberCountryAlphaCode: String?,
    @field:Json(name = "phone_number_local") val phoneNumberLocal: String?,
    @field:Json(name = "image") val image: String?,
    @field:Json(name = "is_private") val isPrivate: Boolean,
    @field:Json(name = "is_email_verified") val isVerified: Boolean,
    @field:Json(name = "ugc_level") val level: Int,
    @field:Json(name = "ugc_points") val points: Long,
    @field:Json(name = "follower_count") val followerCount: Int,
    @field:Json(name = "following_count") val followingCount: Int,
    @field:Json(name = "blocked_followers_user_ids") val blockedFollowersUserIds: Set<Long>,
    @field:Json(name = "blocked_from_following_user_ids") val blockedFollowingsUserIds: Set<Long>,
    @field:Json(name = "followers_user_ids") val followersUserIds: Set<Long>,
    @field:Json(name = "followings_user_ids") val followingsUserIds: Set<Long>,
    @field:Json(name = "pending_followers_user_ids") val pendingFollowersUserIds: Set<Long>,
    @field:Json(name = "pending_followings_user_ids") val pendingFollowingsUserIds: Set<Long>,
    @field:Json(name = "reported_photo_ids") val reportedPlacePhotoIds: Set<Long>,
    @field:Json(name = "reported_event_photo_ids") val reportedEventPhotoIds: Set<Long>,
    @field:Json(name = "reported_tip_ids") val reportedPlaceTipIds: Set<Long>,
    @field:Json(name = "reported_article_tip_ids") val reportedArticleTipIds: Set<Long>,
    @field:Json(name = "reported_event_tip_ids") val reportedEventTipIds: Set<Long>,
    @field:Json(name = "checkin_points") val checkInPoints: Int,
    @field:Json(name = "checkin_count") val checkInCount: Int,
    @field:Json(name = "tip_points") val tipPoints: Int,
    @field:Json(name = "tip_count") val tipCount: Int,
    @field:Json(name = "photo_points") val photoPoints: Int,
    @field:Json(name = "photo_count") val photoCount: Int,
    @field:Json(name = "rating_points") val ratingPoints: Int,
    @field:Json(name = "rating_count") val ratingCount: Int,
    @field:Json(name = "up_vote_points") val upVotePoints: Int,
    @field:Json(name = "up_vote_count") val upVoteCount: Int,
    @field:Json(name = "answer_points") val answerPoints: Int,
    @field:Json(name = "answer_count") val answerCount: Int,
    @field:Json(name = "added_places_points") val addedPlacesPoints: Int,
    @field:Json(name = "added_places_count") val addedPlacesCount: Int,
    @field:Json(name = "place_edits_points") val placeEditsPoints: Int,
    @field:Json(name = "place_edits_count") val placeEditsCount: Int,
    @field:Json(name = "is_facebook_user") val isFacebookUser: Boolean,
    @field:Json(name = "facebook_user_id") val facebookUserId: String?
)
