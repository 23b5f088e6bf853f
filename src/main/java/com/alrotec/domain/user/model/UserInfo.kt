/*
 * Holds a user's profile, point and count stats, and the id sets for follow, block, pending and
 * report state as an immutable value. Each method returns a new instance made with copy, or this
 * same instance when the id is already present (for adds) or absent (for removes), so repeated
 * calls change nothing. Only these methods keep followersCount and followingCount in step with
 * their id sets.
 */
package com.alrotec.domain.user.model

data class UserInfo(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: PhoneNumberData?,
    val image: String?,
    val isPrivate: Boolean,
    val isVerified: Boolean,
    val level: Int,
    val points: Long,
    val checkInPoints: Int,
    val checkInCount: Int,
    val tipPoints: Int,
    val tipCount: Int,
    val photoPoints: Int,
    val photoCount: Int,
    val ratingPoints: Int,
    val ratingCount: Int,
    val upVotePoints: Int,
    val upVoteCount: Int,
    val answerPoints: Int,
    val answerCount: Int,
    val addedPlacesPoints: Int,
    val addedPlacesCount: Int,
    val placeEditsPoints: Int,
    val placeEditsCount: Int,

    val followersCount: Int,
    val followingCount: Int,
    val blockedFollowersUserIds: Set<Long>,
    val blockedFollowingsUserIds: Set<Long>,
    val followersUserIds: Set<Long>,
    val followingsUserIds: Set<Long>,
    val pendingFollowersUserIds: Set<Long>,
    val pendingFollowingsUserIds: Set<Long>,

    val reportedPlacePhotoIds: Set<Long>,
    val reportedEventPhotoIds: Set<Long>,
    val reportedPlaceTipIds: Set<Long>,
    val reportedEventTipIds: Set<Long>,
    val reportedArticleTipIds: Set<Long>,

    val isFacebookUser: Boolean,
    val facebookUserId: String?,
) {

    /**
     * Blocking then drops the id from followers and followings, lowering each count only where the
     * id was present. For example, an id found in followers alone turns followersCount 5 into 4
     * and leaves followingCount as it is. Pending sets are left untouched.
     */
    fun addPersonToBlocked(userId: Long): UserInfo {
        // An id that is already blocked returns early, so it is not removed from followers or
        // followings here.
        if (blockedFollowersUserIds.contains(userId)) return this
        // Putting setOf(userId) first places the new id at the front of the result's iteration
        // order.
        val newBlocked = setOf(userId) + blockedFollowersUserIds
        return copy(blockedFollowersUserIds = newBlocked)
            .removePersonFromFollowers(userId)
            .removePersonFromFollowings(userId)
    }

    /**
     * The count rises only for a new id, so adding id 7 twice to followersCount 3 gives 4, not 5.
     */
    fun addPersonToFollowers(userId: Long): UserInfo {
        if (followersUserIds.contains(userId)) return this
        val newFollowers = setOf(userId) + followersUserIds
        return copy(followersCount = followersCount + 1, followersUserIds = newFollowers)
    }

    fun addPersonToFollowings(userId: Long): UserInfo {
        if (followingsUserIds.contains(userId)) return this
        val newFollowings = setOf(userId) + followingsUserIds
        return copy(followingCount = followingCount + 1, followingsUserIds = newFollowings)
    }

    /**
     * Pending followers have no counter, so only the id set changes.
     */
    fun addPersonToPendingFollowers(userId: Long): UserInfo {
        if (pendingFollowersUserIds.contains(userId)) return this
        val newPendings = setOf(userId) + pendingFollowersUserIds
        return copy(pendingFollowersUserIds = newPendings)
    }

    fun addPersonToPendingFollowings(userId: Long): UserInfo {
        if (pendingFollowingsUserIds.contains(userId)) return this
        val newPendings = setOf(userId) + pendingFollowingsUserIds
        return copy(pendingFollowingsUserIds = newPendings)
    }

    fun removePersonFromBlocked(userId: Long): UserInfo {
        if (!blockedFollowersUserIds.contains(userId)) return this
        // filter followed by toSet builds a new set that keeps the remaining ids in their order.
        return copy(blockedFollowersUserIds = blockedFollowersUserIds.filter { it != userId }.toSet())
    }

    fun removePersonFromFollowers(userId: Long): UserInfo {
        // The membership check keeps an unknown id from lowering followersCount.
        if (!followersUserIds.contains(userId)) return this
        return copy(
            followersCount = followersCount - 1,
            followersUserIds = followersUserIds.filter { it != userId }.toSet()
        )
    }

    fun removePersonFromFollowings(userId: Long): UserInfo {
        // As with followers, followingCount drops only when the id was present.
        if (!followingsUserIds.contains(userId)) return this
        return copy(
            followingCount = followingCount - 1,
            followingsUserIds = followingsUserIds.filter { it != userId }.toSet()
        )
    }

    /**
     * Removing a pending id changes no count, since the pending sets have none.
     */
    fun removePersonFromPendingFollowers(userId: Long): UserInfo {
        if (!pendingFollowersUserIds.contains(userId)) return this
        return copy(pendingFollowersUserIds = pendingFollowersUserIds.filter { it != userId }.toSet())
    }

    fun removePersonFromPendingFollowings(userId: Long): UserInfo {
        if (!pendingFollowingsUserIds.contains(userId)) return this
        return copy(pendingFollowingsUserIds = pendingFollowingsUserIds.filter { it != userId }.toSet())
    }

}
