/*
 * Creates, deletes and reads check-ins. createCheckIn returns a long, and getCheckIns pages by
 * starting and perPage.
 */
package com.alrotec.domain.places.places.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.places.places.model.CheckIn;

public interface PlaceCheckInsRemoteSource {
    long createCheckIn(long placeId);

    void deleteCheckIn(long placeId, long checkInId);

    Page<CheckIn> getCheckIns(int starting, int perPage);

    CheckIn getLastCheckIn();
}
