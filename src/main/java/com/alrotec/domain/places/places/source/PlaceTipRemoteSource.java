package com.alrotec.domain.places.places.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.tip.model.Tip;

/**
 * Tips are listed by page and deleted by a single long id.
 */
public interface PlaceTipRemoteSource {
    void deleteTip(long j);

    Page<Tip> getPlaceTips(long j, int i, int i2);

    void postTip(long j, long j2, String str);
}
