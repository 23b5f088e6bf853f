/*
 * Turns a response of remote personal-list summaries into domain PersonalList objects, one per
 * result, in the same order.
 */
package com.alrotec.remote.personallist.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.model.AddedItem
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.remote.personallist.model.PersonalListsRemoteResponse
import com.alrotec.remote.personallist.model.RemotePersonalList

class PersonalListRemoteMapper() : Mapper<PersonalListsRemoteResponse, List<PersonalList>> {
    private fun getAddedItems(list: RemotePersonalList): List<AddedItem> {
        // Summary items carry only id, list id and the raw itemType; unlike the details mapper, no
        // nested item is mapped.
        return list.items.map {
            AddedItem(
                id = it.id,
                listId = it.listId,
                typeForPersonalList = it.itemType
            )
        }
    }

    override fun mapFrom(input: PersonalListsRemoteResponse): List<PersonalList> {
        return input.results.map {
            // A null description becomes an empty string; empty results yield an empty list.
            PersonalList(
                id = it.id,
                title = it.name,
                description = it.description ?: "",
                items = getAddedItems(it)
            )
        }
    }
}
