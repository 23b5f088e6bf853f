/*
 * Turns one remote tip post into a TipFeedItem. It maps the person, place and event the same way
 * the photo and check-in mappers do, and copies the tip text unchanged.
 */
package com.alrotec.remote.feed.mapper

import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.feed.model.FeedLocationRemote
import com.alrotec.remote.feed.model.FeedRemoteObject.FeedTipRemoteItem
import com.alrotec.remote.person.model.PersonRemote
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

internal class FeedTipItemRemoteMapper(
    private val itemId: String,
    private val personMapper: Mapper<PersonRemote, Person>,
    private val locationMapper: Mapper<FeedLocationRemote, FeedLocation>,
) : Mapper<FeedTipRemoteItem, TipFeedItem> {
    override fun mapFrom(input: FeedTipRemoteItem): TipFeedItem {
        // person is required, so it is mapped directly, while place and event are mapped only when
        // present.
        val person = personMapper.mapFrom(input.person)
        val place = input.place?.let { locationMapper.mapFrom(it) }
        val event = input.event?.let { locationMapper.mapFrom(it) }
        // The positional null is the seventh constructor parameter and is always empty here.
        // Because named arguments come before it, it must stay in exactly this position to
        // compile.
        return TipFeedItem(
            itemId = itemId,
            objectId = input.id,
            creationDateTime = ZonedDateTime.ofInstant(input.createdAt, ZoneId.systemDefault()),
            upVoteCount = input.upVoteCount,
            downVoteCount = input.downVoteCount,
            person = person,
            null,
            place = place,
            event = event,
            text = input.text
        )
    }
}
