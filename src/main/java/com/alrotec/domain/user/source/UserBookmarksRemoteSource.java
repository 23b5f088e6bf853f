/*
 * Declares remote bookmark calls for events, experiences and places, each item addressed by a long
 * id. Adding and removing return nothing; bookmarks are listed as pages chosen by page number and
 * size, and event and place bookmarks can also be fetched as plain lists of ids.
 */
package com.alrotec.domain.user.source;

import com.alrotec.domain.event.model.Event;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.places.places.model.Place;

import java.util.List;

public interface UserBookmarksRemoteSource {
    public abstract void addEventToBookmarks(long eventId);

    public abstract void addExperienceToBookmarks(long experienceId);

    public abstract void addPlaceToBookmarks(long placeId);

    public abstract Page<Event> getEventBookmarks(int page, int size);

    public abstract List<Long> getEventBookmarksIds();

    /**
     * Experience bookmarks come back as a Page of Event, the same element type as event bookmarks,
     * and have no id-only variant.
     */
    public abstract Page<Event> getExperienceBookmarks(int page, int size);

    public abstract Page<Place> getPlaceBookmarks(int page, int size);

    public abstract List<Long> getPlaceBookmarksIds();

    public abstract void removeEventFromBookmarks(long eventId);

    public abstract void removeExperienceFromBookmarks(long experienceId);

    public abstract void removePlaceFromBookmarks(long placeId);
}
