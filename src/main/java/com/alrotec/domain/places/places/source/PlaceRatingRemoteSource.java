/*
 * Reads and sets a user's rating for a place, and the rating is read back as a boxed Integer.
 */
package com.alrotec.domain.places.places.source;

public interface PlaceRatingRemoteSource {
    Integer getUserRateForPlace(long placeId);

    void ratePlace(long placeId, int rating);
}
