/*
 * Declares paged lookups of the people who voted on a single item of one content kind; each call
 * takes the item's long id plus page number and size and returns a Page of Person.
 */
package com.alrotec.domain.vote.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.person.model.Person;

public interface VotersRemoteSource {
    Page<Person> getArticleTipsVoters(long articleTipId, int page, int size);

    Page<Person> getEventPhotoVoters(long photoId, int page, int size);

    Page<Person> getEventTipsVoters(long eventTipId, int page, int size);

    Page<Person> getPlaceCheckInsVoters(long checkInId, int page, int size);

    Page<Person> getPlacePhotoVoters(long photoId, int page, int size);

    Page<Person> getPlaceTipsVoters(long placeTipId, int page, int size);
}
