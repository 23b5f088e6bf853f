/*
 * Builds a domain autocomplete result from the remote response. Tags and categories go through the
 * simple mapper, while events and experiences unwrap each entry's item and reuse the full event
 * mapper.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.AutocompleteResponse
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper

class EventAutocompleteResponseMapper(
    private val eventMapper: Mapper<RemoteEvent, Event>,
    private val simpleMapper: SimpleAutocompleteModelMapper,
) : Mapper<AutocompleteResponse, AutocompleteResult> {

    override fun mapFrom(input: AutocompleteResponse): AutocompleteResult {
        return with(input) {
            AutocompleteResult(
                tags.map { simpleMapper.mapFrom(it) },
                categories.map { simpleMapper.mapFrom(it) },
                events = events?.map { eventMapper.mapFrom(it.item) },
                experiences = experiences?.map { eventMapper.mapFrom(it.item) }
            )
        }
    }
}
