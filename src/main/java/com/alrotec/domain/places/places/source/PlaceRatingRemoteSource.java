package com.alrotec.domain.places.places.source;

public interface PlaceRatingRemoteSource {
    /**
     * Returns a boxed Integer, so the result may be null and callers must handle that.
     */
    Integer getUserRateForPlace(long j);

    void ratePlace(long j, int i);
}
