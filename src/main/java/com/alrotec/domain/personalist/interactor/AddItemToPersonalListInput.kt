/*
 * Holds the list item bodies, which are all sent in one request.
 */
package com.alrotec.domain.personalist.interactor

import com.alrotec.remote.personallist.model.AddItemToListBody

data class AddItemToPersonalListInput(
    val itemsToAdd: List<AddItemToListBody>
)
