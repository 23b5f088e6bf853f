package com.alrotec.domain.places.places.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.tip.model.Tip;

public interface PlaceTipRemoteSource {
    /**
     * Deletes a tip by its own id alone, without a place id.
     */
    void deleteTip(long id);

    /**
     * postTip needs both the posting userId and the target placeId, while getPlaceTips pages by
     * placeId, page and page size.
     */
    Page<Tip> getPlaceTips(long placeId, int page, int pageSize);

    void postTip(long userId, long placeId, String text);
}
