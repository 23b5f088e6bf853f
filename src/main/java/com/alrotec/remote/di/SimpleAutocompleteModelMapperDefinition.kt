package com.alrotec.remote.di

import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper
import ud.a_2

/**
 * Has no dependencies; EventAutocompleteResponseMapper's definition looks it up by type.
 */
internal object SimpleAutocompleteModelMapperDefinition : (a_2) -> SimpleAutocompleteModelMapper {
    override fun invoke(it: a_2): SimpleAutocompleteModelMapper {
        return SimpleAutocompleteModelMapper()
    }
}
