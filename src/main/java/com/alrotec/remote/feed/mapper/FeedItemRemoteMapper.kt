/*
 * Picks the mapper for a feed entry by the runtime type of its inner object and returns the
 * resulting FeedItem. The wrapper's id becomes itemId, while each specific mapper takes objectId
 * from the inner object.
 */
package com.alrotec.remote.feed.mapper

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.feed.model.FeedLocationRemote
import com.alrotec.remote.feed.model.FeedRemoteItem
import com.alrotec.remote.feed.model.FeedRemoteObject
import com.alrotec.remote.person.model.PersonRemote

internal class FeedItemRemoteMapper(
    private val personMapper: Mapper<PersonRemote, Person>,
    private val locationMapper: Mapper<FeedLocationRemote, FeedLocation>,
) : Mapper<FeedRemoteItem, FeedItem> {
    override fun mapFrom(input: FeedRemoteItem): FeedItem {
        val remoteItem = input.item
        // The when has no else branch, so FeedRemoteObject must be closed to these three subtypes,
        // and adding a subtype breaks compilation until a branch is added. A fresh mapper is built
        // on each call because itemId differs per entry.
        val mapFrom = when (remoteItem) {
            is FeedRemoteObject.FeedPhotoRemoteItem ->
                FeedPhotoItemRemoteMapper(input.id, personMapper, locationMapper).mapFrom(remoteItem)
            is FeedRemoteObject.FeedTipRemoteItem ->
                FeedTipItemRemoteMapper(input.id, personMapper, locationMapper).mapFrom(remoteItem)
            is FeedRemoteObject.FeedCheckInRemoteItem ->
                FeedCheckInItemRemoteMapper(input.id, personMapper, locationMapper).mapFrom(remoteItem)
        }
        return mapFrom
    }
}
