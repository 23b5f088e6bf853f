/*
 * Fills a person's relationship flags from the locally stored user info by checking whether the
 * person's id appears in each of the user's id lists.
 */
package com.alrotec.domain.person

import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.source.UserInfoLocalSource

class PersonMutableInfoPacker(private val userLocal: UserInfoLocalSource) {

    fun packWithUserInfo(person: Person): Person {
        val userInfo = userLocal.getUserInfo()
        // With no stored user info, every list flag is passed as null, and isSelf compares null
        // with the person's id.
        return person.copyWithUserInfo(
            isFollowingUser = userInfo?.followingsUserIds?.contains(person.id),
            isFollowerOfUser = userInfo?.followersUserIds?.contains(person.id),
            isBlockingUser = userInfo?.blockedFollowingsUserIds?.contains(person.id),
            isBlockedByUser = userInfo?.blockedFollowersUserIds?.contains(person.id),
            isSelf = userInfo?.id == person.id,
            isRequestPendingByUser = userInfo?.pendingFollowingsUserIds?.contains(person.id),
            isRequestPendingOfUser = userInfo?.pendingFollowersUserIds?.contains(person.id)
        )
    }
}
