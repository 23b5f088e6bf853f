package com.alrotec.domain.personalist.source;

import ad.g0_2;

import com.alrotec.domain.personalist.model.PersonalList;
import com.alrotec.remote.personallist.model.AddItemToListBody;

import java.util.List;

/**
 * Add, delete, save and update return g0_2; reads return models, and sharing returns a string.
 */
public interface PersonalListSource {
    g0_2 addItemsPersonalLists(long j, List<AddItemToListBody> list);

    g0_2 deletePersonalList(long j, long j2);

    List<PersonalList> getPersonalLists(long j);

    PersonalList getPersonalListsDetails(long j, long j2);

    g0_2 savePersonalList(long j, String str, String str2);

    String sharePersonalList(long j, long j2);

    g0_2 updatePersonalList(long j, String str, String str2, long j2);
}
