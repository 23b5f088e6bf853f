package com.alrotec.domain.person.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.person.model.Person;

/**
 * Follower, following and search results are paged; getPerson returns a single person, not a page.
 */
public interface PersonRemoteSource {
    Page<Person> getFollowers(long j, int i, int i2);

    Page<Person> getFollowings(long j, int i, int i2);

    Person getPerson(long j);

    Page<Person> searchPerson(String str, int i, int i2);
}
