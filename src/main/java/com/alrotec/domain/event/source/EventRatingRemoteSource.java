/*
 * Sets and reads back integer ratings for events and experiences; reads return a boxed Integer.
 */
package com.alrotec.domain.event.source;

public interface EventRatingRemoteSource {
    void rateEvent(long eventId, int rating);

    void rateExperience(long experienceId, int rating);

    Integer getUserRateForEvent(long eventId);

    Integer getUserRateForExperience(long experienceId);
}
