/*
 * Adapts the personal-list service to the domain's PersonalListSource, with every method making
 * one call that runs on the caller's thread through execute(). Each result then takes one of three
 * routes. Write calls return the raw ResponseBody unread. Reads pass the typed response through
 * one of the two injected mappers. Sharing keeps a single field of its response.
 */
package com.alrotec.remote.personallist.source

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.remote.personallist.model.AddItemToListBody
import com.alrotec.remote.personallist.model.CreatePersonalListBody
import com.alrotec.remote.personallist.model.PersonalListsDetailsRemoteResponse
import com.alrotec.remote.personallist.model.PersonalListsRemoteResponse
import com.alrotec.remote.personallist.model.ShareRemoteResponse
import com.alrotec.remote.personallist.service.PersonalListService
import okhttp3.ResponseBody

/**
 * Each call unwraps the service result with .execute().body() and casts it to the expected type. Another type
 * throws ClassCastException, and null throws too because every target type is non-null.
 */
class PersonalListRemoteSourceImpl(
    private val service: PersonalListService,
    private val listMapper: Mapper<PersonalListsRemoteResponse, List<PersonalList>>,
    private val detailsListMapper: Mapper<PersonalListsDetailsRemoteResponse, PersonalList>
) : PersonalListSource {

    override fun addItemsPersonalLists(
        userId: Long,
        itemsToAdd: List<AddItemToListBody>,
    ): ResponseBody {
        // The items go to the service unchanged under the user id. The caller gets back a
        // ResponseBody that has not been read and should consume or close it.
        return service.addItemToPersonalList(userId, itemsToAdd).execute().body() as ResponseBody
    }

    override fun deletePersonalList(userId: Long, listId: Long): ResponseBody {
        // Like the other write calls, success is only the presence of a body of the cast type; its
        // content is never checked.
        return service.deletePersonalLists(userId, listId).execute().body() as ResponseBody
    }

    override fun getPersonalLists(userId: Long): List<PersonalList> {
        val response = service.getPersonalLists(userId).execute().body() as PersonalListsRemoteResponse
        // listMapper turns the whole response into domain lists, so what an empty response yields
        // is decided there.
        return listMapper.mapFrom(response)
    }

    override fun getPersonalListsDetails(userId: Long, listId: Long): PersonalList {
        val response = service.getPersonalListsDetails(userId, listId).execute().body() as PersonalListsDetailsRemoteResponse
        // detailsListMapper turns the response for one list id into a single PersonalList.
        return detailsListMapper.mapFrom(response)
    }

    override fun savePersonalList(
        userId: Long,
        name: String,
        description: String?,
    ): ResponseBody {
        // Name and a possibly null description are wrapped in a CreatePersonalListBody, the same
        // body type the update call sends.
        return service.savePersonalLists(userId, CreatePersonalListBody(name, description)).execute().body() as ResponseBody
    }

    override fun sharePersonalList(userId: Long, listId: Long): String {
        // Only shareUrl is returned, so any other data in the share response is dropped.
        return (service.sharePersonalList(userId, listId).execute().body() as ShareRemoteResponse).shareUrl
    }

    override fun updatePersonalList(
        userId: Long,
        name: String,
        description: String?,
        listId: Long,
    ): ResponseBody {
        // listId comes last in this method's parameters but second in the service call, so
        // reordering either side silently swaps ids.
        return service.updatePersonalLists(userId, listId, CreatePersonalListBody(name, description)).execute().body() as ResponseBody
    }
}
