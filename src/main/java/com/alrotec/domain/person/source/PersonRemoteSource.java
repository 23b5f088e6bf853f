/*
 * Reads people remotely: one person by id, plus paged followers, followings and text search
 * results.
 */
package com.alrotec.domain.person.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.person.model.Person;

public interface PersonRemoteSource {
    Page<Person> getFollowers(long personId, int page, int pageSize);

    Page<Person> getFollowings(long personId, int page, int pageSize);

    Person getPerson(long personId);

    Page<Person> searchPerson(String searchText, int page, int pageSize);
}
