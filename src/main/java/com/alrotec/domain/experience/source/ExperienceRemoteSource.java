/*
 * Declares remote calls for experiences, which come back as the event package's Event and
 * EventGroup types: fetch one by FetchId, regular groups and popular pages optionally narrowed by
 * city, search with SearchExperienceParams, suggestions, and tips.
 */
package com.alrotec.domain.experience.source;

import com.alrotec.domain.event.model.Event;
import com.alrotec.domain.event.model.EventAutocompleteParams;
import com.alrotec.domain.event.model.EventGroup;
import com.alrotec.domain.event.model.suggestion.BaseSuggestion;
import com.alrotec.domain.experience.SearchExperienceParams;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.general.model.FetchId;
import com.alrotec.domain.tip.model.Tip;

import java.util.List;

public interface ExperienceRemoteSource {
    Event getExperience(FetchId experienceId);

    List<EventGroup> getRegularExperienceGroups(Long cityId);

    Page<Event> getPopularExperiences(int page, int size, Long cityId);

    Page<Event> search(SearchExperienceParams params, int page, int size);

    List<BaseSuggestion> getSuggestions(EventAutocompleteParams autocompletionParams);

    /**
     * Tips are paged by experience ID; posting also takes a user ID, and deletion needs both
     * experience and tip IDs.
     */
    Page<Tip> getExperienceTips(long experienceId, int page, int size);

    void postTip(long experienceId, long userId, String content);

    void deleteExperienceTip(long experienceId, long tipId);
}
