/*
 * Copies all twelve PersonRemote fields unchanged into a domain Person by name, so the nullable
 * image passes straight through.
 */
package com.alrotec.remote.person.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.person.model.PersonRemote

class PersonRemoteMapper : Mapper<PersonRemote, Person> {

    /**
     * A field added to either model must also be wired here.
     */
    override fun mapFrom(input: PersonRemote): Person = Person(
        id = input.id,
        firstName = input.firstName,
        lastName = input.lastName,
        image = input.image,
        isPrivate = input.isPrivate,
        level = input.level,
        points = input.points,
        checkInCount = input.checkInCount,
        tipCount = input.tipCount,
        photoCount = input.photoCount,
        followerCount = input.followerCount,
        followingCount = input.followingCount
    )

}
