package com.alrotec.remote.user.model

import l9.p_2

/**
 * Several property names differ from the names in their annotations: isVerified is
 * "is_email_verified", level and points are "ugc_level" and "ugc_points", blockedFollowingsUserIds
 * is "blocked_from_following_user_ids", and reportedPlacePhotoIds and reportedPlaceTipIds are
 * "reported_photo_ids" and "reported_tip_ids". Keep each annotated string when renaming a
 * property. Only the phone fields, image and facebookUserId are nullable. The id collections are
 * Sets, so a repeated id is kept once. Total points is a Long, while each per-activity points and
 * count is an Int.
 */
data class UserRemoteResponse(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "first_name") val firstName: String,
    @field:p_2(name = "last_name") val lastName: String,
    @field:p_2(name = "email") val email: String,
    @field:p_2(name = "phone_number") val phoneNumber: String?,
    @field:p_2(name = "phone_number_country_code") val phoneNumberCountryCode: String?,
    @field:p_2(name = "phone_number_country_alpha_code") val phoneNumberCountryAlphaCode: String?,
    @field:p_2(name = "phone_number_local") val phoneNumberLocal: String?,
    @field:p_2(name = "image") val image: String?,
    @field:p_2(name = "is_private") val isPrivate: Boolean,
    @field:p_2(name = "is_email_verified") val isVerified: Boolean,
    @field:p_2(name = "ugc_level") val level: Int,
    @field:p_2(name = "ugc_points") val points: Long,
    @field:p_2(name = "follower_count") val followerCount: Int,
    @field:p_2(name = "following_count") val followingCount: Int,
    @field:p_2(name = "blocked_followers_user_ids") val blockedFollowersUserIds: Set<Long>,
    @field:p_2(name = "blocked_from_following_user_ids") val blockedFollowingsUserIds: Set<Long>,
    @field:p_2(name = "followers_user_ids") val followersUserIds: Set<Long>,
    @field:p_2(name = "followings_user_ids") val followingsUserIds: Set<Long>,
    @field:p_2(name = "pending_followers_user_ids") val pendingFollowersUserIds: Set<Long>,
    @field:p_2(name = "pending_followings_user_ids") val pendingFollowingsUserIds: Set<Long>,
    @field:p_2(name = "reported_photo_ids") val reportedPlacePhotoIds: Set<Long>,
    @field:p_2(name = "reported_event_photo_ids") val reportedEventPhotoIds: Set<Long>,
    @field:p_2(name = "reported_tip_ids") val reportedPlaceTipIds: Set<Long>,
    @field:p_2(name = "reported_article_tip_ids") val reportedArticleTipIds: Set<Long>,
    @field:p_2(name = "reported_event_tip_ids") val reportedEventTipIds: Set<Long>,
    @field:p_2(name = "checkin_points") val checkInPoints: Int,
    @field:p_2(name = "checkin_count") val checkInCount: Int,
    @field:p_2(name = "tip_points") val tipPoints: Int,
    @field:p_2(name = "tip_count") val tipCount: Int,
    @field:p_2(name = "photo_points") val photoPoints: Int,
    @field:p_2(name = "photo_count") val photoCount: Int,
    @field:p_2(name = "rating_points") val ratingPoints: Int,
    @field:p_2(name = "rating_count") val ratingCount: Int,
    @field:p_2(name = "up_vote_points") val upVotePoints: Int,
    @field:p_2(name = "up_vote_count") val upVoteCount: Int,
    @field:p_2(name = "answer_points") val answerPoints: Int,
    @field:p_2(name = "answer_count") val answerCount: Int,
    @field:p_2(name = "added_places_points") val addedPlacesPoints: Int,
    @field:p_2(name = "added_places_count") val addedPlacesCount: Int,
    @field:p_2(name = "place_edits_points") val placeEditsPoints: Int,
    @field:p_2(name = "place_edits_count") val placeEditsCount: Int,
    @field:p_2(name = "is_facebook_user") val isFacebookUser: Boolean,
    @field:p_2(name = "facebook_user_id") val facebookUserId: String?
)
