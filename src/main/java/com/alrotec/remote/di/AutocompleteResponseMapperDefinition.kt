package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.AutocompleteResponseMapper
import ud.a_2

/**
 * Builds a new AutocompleteResponseMapper on each call; it takes no dependencies.
 */
internal object AutocompleteResponseMapperDefinition : (a_2) -> AutocompleteResponseMapper {
    override fun invoke(it: a_2): AutocompleteResponseMapper {
        return AutocompleteResponseMapper()
    }
}
