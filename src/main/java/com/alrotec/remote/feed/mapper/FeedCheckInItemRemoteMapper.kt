/*
 * Turns one remote check-in into a CheckInFeedItem. It maps the person and the optional place and
 * event with the injected mappers, and converts the creation instant to the device's default zone.
 * The itemId is fixed per instance, so FeedItemRemoteMapper builds one of these mappers for each
 * feed entry.
 */
package com.alrotec.remote.feed.mapper

import com.alrotec.domain.feed.model.CheckInFeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.feed.model.FeedLocationRemote
import com.alrotec.remote.feed.model.FeedRemoteObject.FeedCheckInRemoteItem
import com.alrotec.remote.person.model.PersonRemote
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

internal class FeedCheckInItemRemoteMapper(
    private val itemId: String,
    private val personMapper: Mapper<PersonRemote, Person>,
    private val locationMapper: Mapper<FeedLocationRemote, FeedLocation>,
) : Mapper<FeedCheckInRemoteItem, CheckInFeedItem> {
    override fun mapFrom(input: FeedCheckInRemoteItem): CheckInFeedItem {
        val person = personMapper.mapFrom(input.person)
        // A missing place or event stays null and is never passed to the location mapper.
        val place = input.place?.let { locationMapper.mapFrom(it) }
        val event = input.event?.let { locationMapper.mapFrom(it) }
        // The positional null fills the constructor's seventh parameter, which check-in items
        // always leave empty.
        return CheckInFeedItem(
            itemId = itemId,
            objectId = input.id,
            creationDateTime = ZonedDateTime.ofInstant(input.createdAt, ZoneId.systemDefault()),
            upVoteCount = input.upVoteCount,
            downVoteCount = input.downVoteCount,
            person = person,
            null,
            place = place,
            event = event
        )
    }
}
