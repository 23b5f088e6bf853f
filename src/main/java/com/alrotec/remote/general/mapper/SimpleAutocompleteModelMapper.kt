/*
 * Converts a remote autocomplete item into the domain SimpleAutocompleteModel through the domain
 * Mapper interface, carrying over only its id and name.
 */
package com.alrotec.remote.general.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel

class SimpleAutocompleteModelMapper : Mapper<SimpleAutocompleteRemoteModel, SimpleAutocompleteModel> {
    override fun mapFrom(input: SimpleAutocompleteRemoteModel): SimpleAutocompleteModel {
        // Both fields are copied unchanged, with no defaults or validation.
        return SimpleAutocompleteModel(
            id = input.id,
            name = input.name
        )
    }
}
