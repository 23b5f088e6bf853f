/*
 * Converts a raw autocomplete response into the domain AutocompleteResult by mapping each of its
 * three lists element by element, so order and size are kept. Tags and categories share one simple
 * mapper, while places go through RemotePlaceMapper.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.AutocompleteResult
import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper
import com.alrotec.remote.places.model.AutocompleteResponse

class AutocompleteResponseMapper : Mapper<AutocompleteResponse, AutocompleteResult> {
    private val simpleMapper = SimpleAutocompleteModelMapper()
    private val placeMapper = RemotePlaceMapper()

    /**
     * Each place entry is unwrapped through its item before mapping. An empty list in the response
     * gives an empty list in the result.
     */
    override fun mapFrom(input: AutocompleteResponse): AutocompleteResult = AutocompleteResult(
        tags = input.tags.map { simpleMapper.mapFrom(it) },
        categories = input.categories.map { simpleMapper.mapFrom(it) },
        places = input.places.map { placeMapper.mapFrom(it.item) },
    )
}
