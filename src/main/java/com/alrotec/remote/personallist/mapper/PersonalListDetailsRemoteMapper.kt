/*
 * Builds a domain PersonalList from a list-details response, flattening its four grouped item
 * collections into one list of AddedItem. Each entry keeps its id and list id, gets a type tag
 * from PersonalListType and has its nested item converted by the single injected details mapper.
 */
package com.alrotec.remote.personallist.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.model.AddedItem
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.remote.event.mapper.PersonalListEventRemoteMapper
import com.alrotec.remote.personallist.model.PersonalListsDetailsRemoteResponse

class PersonalListDetailsRemoteMapper(
    private val detailsMapper: PersonalListEventRemoteMapper,
) : Mapper<PersonalListsDetailsRemoteResponse, PersonalList> {
    private fun getAddedItems(response: PersonalListsDetailsRemoteResponse): List<AddedItem> {

        // The loops fix the order: all places, then articles, experiences and events; for example
        // 2 places and 1 event give three items with the event last.
        val addedItem = arrayListOf<AddedItem>()

        // Empty groups add nothing, so a response with no items maps to an empty list. The same
        // details mapper converts items of every group.
        for (item in response.items.places) {
            addedItem.add(
                AddedItem(
                    item.id,
                    item.listId,
                    PersonalListType.PLACE.value,
                    detailsMapper.mapFrom(item.item)
                )
            )
        }

        for (item in response.items.articles) {
            addedItem.add(
                AddedItem(
                    item.id,
                    item.listId,
                    PersonalListType.ARTICLE.value,
                    detailsMapper.mapFrom(item.item)
                )
            )
        }

        // Experience entries get their own type tag, separate from events, though both go through
        // the same mapper.
        for (item in response.items.experiences) {
            addedItem.add(
                AddedItem(
                    item.id,
                    item.listId,
                    PersonalListType.EXPERIENCE.value,
                    detailsMapper.mapFrom(item.item)
                )
            )
        }

        for (item in response.items.events) {
            addedItem.add(
                AddedItem(
                    item.id,
                    item.listId,
                    PersonalListType.EVENT.value,
                    detailsMapper.mapFrom(item.item)
                )
            )
        }

        return addedItem
    }

    /**
     * A null description becomes an empty string, so the domain model never receives null there.
     */
    override fun mapFrom(input: PersonalListsDetailsRemoteResponse): PersonalList {
        return PersonalList(
            id = input.id,
            title = input.name,
            description = input.description ?: "",
            items = getAddedItems(input)
        )
    }

}
