package com.alrotec.domain.person.model

import android.os.Parcelable
import com.alrotec.domain.general.model.Unique
import kotlinx.parcelize.Parcelize

/**
 * A person's profile as seen by the signed-in user. The relation flags are null when no user info
 * is stored. Every state method returns a copy, or this same instance when nothing changes, so
 * callers must keep the returned value.
 */
@Parcelize
data class Person(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val image: String?,
    val isPrivate: Boolean,
    val level: Int,
    val points: Long,
    val checkInCount: Int,
    val tipCount: Int,
    val photoCount: Int,
    val followerCount: Int,
    val followingCount: Int,
    // the user follows this person
    val isUserFollowings: Boolean? = null,
    // this person follows the user
    val isUserFollowers: Boolean? = null,
    // the user blocked this person
    val isBlockedByUser: Boolean? = null,
    // this person blocked the user
    val isBlockingUserFromFollowing: Boolean? = null,
    val isSignedUser: Boolean? = null,
    // the user asked to follow this person
    val hasPendingRequestFromUser: Boolean? = null,
    // this person asked to follow the user
    val hasPendingRequestToUser: Boolean? = null,
    override val identifier: String = id.toString(),
) : Parcelable, Unique {

    fun copyWithUserInfo(
        isFollowingUser: Boolean?,
        isFollowerOfUser: Boolean?,
        isBlockingUser: Boolean?,
        isBlockedByUser: Boolean?,
        isSelf: Boolean?,
        isRequestPendingByUser: Boolean?,
        isRequestPendingOfUser: Boolean?
    ): Person = copy(
        isUserFollowings = isFollowingUser,
        isUserFollowers = isFollowerOfUser,
        isBlockingUserFromFollowing = isBlockingUser,
        isBlockedByUser = isBlockedByUser,
        isSignedUser = isSelf,
        hasPendingRequestFromUser = isRequestPendingByUser,
        hasPendingRequestToUser = isRequestPendingOfUser
    )

    fun follow(): Person {
        if (isUserFollowings == true) return this
        return copy(isUserFollowings = true, followerCount = followerCount + 1)
    }

    fun unFollow(): Person {
        if (isUserFollowings != true) return this
        return copy(isUserFollowings = false, followerCount = followerCount - 1)
    }

    fun requestFollowing(): Person = copy(hasPendingRequestFromUser = true)

    fun cancelFollowingRequest(): Person = copy(hasPendingRequestFromUser = false)

    fun acceptFollowRequest(): Person {
        if (isUserFollowers == true) return copy(hasPendingRequestToUser = false)
        return copy(hasPendingRequestToUser = false, isUserFollowers = true, followingCount = followingCount + 1)
    }

    // A rejected person is dropped from the user's followers as well.
    fun rejectFollowRequest(): Person = copy(hasPendingRequestToUser = false).dropFollower()

    // Blocking also ends the following in both directions; pending requests are left as they are.
    fun block(): Person = copy(isBlockedByUser = true).unFollow().dropFollower()

    fun unBlock(): Person = copy(isBlockedByUser = false)

    private fun dropFollower(): Person {
        if (isUserFollowers != true) return this
        return copy(isUserFollowers = false, followingCount = followingCount - 1)
    }
}
