package com.alrotec.remote.di

import com.alrotec.remote.article.mapper.AutocompleteResponseMapper
import parameter.FunctionObserver

/**
 * Needs no dependencies, so a stateless object suffices; each invoke builds a new mapper.
 */
internal object AutocompleteResponseMapperDefinition : (FunctionObserver) -> AutocompleteResponseMapper {
    override fun invoke(it: FunctionObserver) = AutocompleteResponseMapper()
}
