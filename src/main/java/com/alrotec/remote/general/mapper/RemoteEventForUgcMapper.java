package com.alrotec.remote.general.mapper;

import com.alrotec.domain.event.model.EventForUgc;
import com.alrotec.domain.general.ConstsKt;
import com.alrotec.domain.general.model.Mapper;
import com.alrotec.remote.general.model.RemoteUgcEvent;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

/**
 * A class that maps between the event UGC remote model & domain models.
 *
 * @see RemoteUgcEvent the remote model
 * @see EventForUgc the domain model
 */
public final class RemoteEventForUgcMapper implements Mapper<RemoteUgcEvent, EventForUgc> {
    @Override
    public EventForUgc mapFrom(RemoteUgcEvent ugcRemote) {
        // A null remote maps to null. When the place is missing, both place names become null.
        return ugcRemote == null ? null : new EventForUgc(
                ugcRemote.getId(),
                ugcRemote.getImageUrl(),
                ugcRemote.getNameEn(),
                ugcRemote.getNameAr(),
                ugcRemote.getPlace() != null ? ugcRemote.getPlace().getNameEn() : null,
                ugcRemote.getPlace() != null ? ugcRemote.getPlace().getNameAr() : null,
                // a missing start date falls back to the current time
                ZonedDateTime.ofInstant(ugcRemote.getStartDate() != null ? ugcRemote.getStartDate() : Instant.now(), ConstsKt.getJEDDAH_ZONE_ID()),
                ugcRemote.isPublished()
        );
    }

    @Override
    public RemoteUgcEvent mapTo(EventForUgc ugc) {
        // Delegates to the Mapper interface's default mapTo; no reverse mapping is written here.
        return Mapper.DefaultImpls.mapTo(this, ugc);
    }
}
