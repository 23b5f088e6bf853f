/*
 * Converts one remote curated-list item to its domain form by checking its runtime type and
 * handing it to one of three injected mappers, for places, events and experiences.
 */
package com.alrotec.remote.curatedlist.mapper

import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteExperience
import com.alrotec.remote.places.model.RemotePlace

class RemoteCuratedListItemMapper(
    private val placeMapper: Mapper<RemotePlace, Place>,
    private val eventMapper: Mapper<RemoteEvent, Event>,
    private val experienceMapper: Mapper<RemoteExperience, Experience>,
) : Mapper<RemoteCuratedListItem, CuratedListItem> {

    /**
     * Each branch's result is returned as a CuratedListItem. Any other subtype throws, so one
     * unknown item fails the whole call rather than being skipped.
     */
    override fun mapFrom(input: RemoteCuratedListItem): CuratedListItem = when (input) {
        is RemotePlace -> placeMapper.mapFrom(input)
        is RemoteEvent -> eventMapper.mapFrom(input)
        is RemoteExperience -> experienceMapper.mapFrom(input)
        else -> throw RuntimeException("Unsupported curated list item type")
    }
}
