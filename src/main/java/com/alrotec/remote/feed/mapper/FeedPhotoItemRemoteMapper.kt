/*
 * Turns one remote photo post into a PhotoFeedItem. The person and the optional place and event go
 * through the injected mappers, and the creation instant is placed in the device's default zone.
 * The image and its width and height are copied unchanged.
 */
package com.alrotec.remote.feed.mapper

import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.feed.model.FeedLocationRemote
import com.alrotec.remote.feed.model.FeedRemoteObject.FeedPhotoRemoteItem
import com.alrotec.remote.person.model.PersonRemote
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

internal class FeedPhotoItemRemoteMapper(
    private val itemId: String,
    private val personMapper: Mapper<PersonRemote, Person>,
    private val locationMapper: Mapper<FeedLocationRemote, FeedLocation>,
) : Mapper<FeedPhotoRemoteItem, PhotoFeedItem> {
    override fun mapFrom(input: FeedPhotoRemoteItem): PhotoFeedItem {
        val person = personMapper.mapFrom(input.person)
        val place = input.place?.let { locationMapper.mapFrom(it) }
        val event = input.event?.let { locationMapper.mapFrom(it) }
        // creationDateTime depends on the device zone, so the same instant shows a different local
        // time on devices in other zones. The positional null sets the seventh constructor
        // parameter, which is left empty for every photo item.
        return PhotoFeedItem(
            itemId = itemId,
            objectId = input.id,
            creationDateTime = ZonedDateTime.ofInstant(input.createdAt, ZoneId.systemDefault()),
            upVoteCount = input.upVoteCount,
            downVoteCount = input.downVoteCount,
            person = person,
            null,
            place = place,
            event = event,
            image = input.image,
            imageWidth = input.imageWidth,
            imageHeight = input.imageHeight
        )
    }
}
