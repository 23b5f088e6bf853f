/*
 * Manages a user's personal lists remotely. Every call takes userId, and all calls except saving,
 * reading all lists and adding items also take a listId.
 */
package com.alrotec.domain.personalist.source;

import okhttp3.ResponseBody;

import com.alrotec.domain.personalist.model.PersonalList;
import com.alrotec.remote.personallist.model.AddItemToListBody;

import java.util.List;

/**
 * Add, delete, save and update return ResponseBody; reads return models, and sharing returns a string.
 */
public interface PersonalListSource {
    /**
     * Adds several items in one call, each described by an AddItemToListBody.
     */
    ResponseBody addItemsPersonalLists(long userId, List<AddItemToListBody> itemsToAdd);

    ResponseBody deletePersonalList(long userId, long listId);

    List<PersonalList> getPersonalLists(long userId);

    PersonalList getPersonalListsDetails(long userId, long listId);

    ResponseBody savePersonalList(long userId, String name, String description);

    String sharePersonalList(long userId, long listId);

    /**
     * Takes the same name and description as savePersonalList, plus the listId of the list to
     * change.
     */
    ResponseBody updatePersonalList(long userId, String name, String description, long listId);
}
