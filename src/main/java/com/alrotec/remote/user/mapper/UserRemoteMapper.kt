/*
 * Builds the domain UserInfo from the profile response. Nearly every value passes through under
 * the same name, and the three phone fields are folded into one PhoneNumberData.
 */
package com.alrotec.remote.user.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.remote.user.model.UserRemoteResponse

/**
 * Converts [UserRemoteResponse] to [UserInfo].
 */
class UserRemoteMapper : Mapper<UserRemoteResponse, UserInfo> {
    /**
     * Copies each field one to one. A field added to UserRemoteResponse is not kept unless it
     * also gets an argument here.
     */
    override fun mapFrom(input: UserRemoteResponse): UserInfo {
        // with(input) makes the response the receiver, so bare names such as id read the
        // response's properties.
        return with(input) {
            // Named arguments tie each value to its UserInfo parameter, so the line order here
            // does not matter. The PhoneNumberData.create call is positional, so its country code,
            // alpha code and local number must stay in that order. followerCount is the one source
            // name that differs from its target, followersCount.
            UserInfo(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = PhoneNumberData.create(
                    phoneNumberCountryCode, phoneNumberCountryAlphaCode, phoneNumberLocal
                ),
                image = image,
                isPrivate = isPrivate,
                isVerified = isVerified,
                level = level,
                points = points,
                checkInPoints = checkInPoints,
                checkInCount = checkInCount,
                tipPoints = tipPoints,
                tipCount = tipCount,
                photoPoints = photoPoints,
                photoCount = photoCount,
                ratingPoints = ratingPoints,
                ratingCount = ratingCount,
                upVotePoints = upVotePoints,
                upVoteCount = upVoteCount,
                answerPoints = answerPoints,
                answerCount = answerCount,
                addedPlacesPoints = addedPlacesPoints,
                addedPlacesCount = addedPlacesCount,
                placeEditsPoints = placeEditsPoints,
                placeEditsCount = placeEditsCount,
                followersCount = followerCount,
                followingCount = followingCount,
                blockedFollowersUserIds = blockedFollowersUserIds,
                blockedFollowingsUserIds = blockedFollowingsUserIds,
                followersUserIds = followersUserIds,
                followingsUserIds = followingsUserIds,
                pendingFollowersUserIds = pendingFollowersUserIds,
                pendingFollowingsUserIds = pendingFollowingsUserIds,
                reportedPlacePhotoIds = reportedPlacePhotoIds,
                reportedEventPhotoIds = reportedEventPhotoIds,
                reportedPlaceTipIds = reportedPlaceTipIds,
                reportedEventTipIds = reportedEventTipIds,
                reportedArticleTipIds = reportedArticleTipIds,
                isFacebookUser = isFacebookUser,
                facebookUserId = facebookUserId
            )
        }
    }
}
