package com.alrotec.domain.personalist.source;

import okhttp3.ResponseBody;

import com.alrotec.domain.personalist.model.PersonalList;
import com.alrotec.remote.personallist.model.AddItemToListBody;

import java.util.List;

/**
 * Add, delete, save and update return ResponseBody; reads return models, and sharing returns a string.
 */
public interface PersonalListSource {
    ResponseBody addItemsPersonalLists(long j, List<AddItemToListBody> list);

    ResponseBody deletePersonalList(long j, long j2);

    List<PersonalList> getPersonalLists(long j);

    PersonalList getPersonalListsDetails(long j, long j2);

    ResponseBody savePersonalList(long j, String str, String str2);

    String sharePersonalList(long j, long j2);

    ResponseBody updatePersonalList(long j, String str, String str2, long j2);
}
