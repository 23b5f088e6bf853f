package com.alrotec.domain.places.places.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.places.places.model.CheckIn;

/**
 * getCheckIns takes no id, unlike the other paged place queries here.
 */
public interface PlaceCheckInsRemoteSource {
    long createCheckIn(long j);

    void deleteCheckIn(long j, long j2);

    Page<CheckIn> getCheckIns(int i, int i2);

    CheckIn getLastCheckIn();
}
