/*
 * Turns a remote UGC place into the domain PlaceForUgc by copying its fields and flattening nested
 * values, with the opening hours going through a working-week mapper. Only the remote-to-domain
 * direction is written here.
 */
package com.alrotec.remote.general.mapper;

import com.alrotec.domain.general.model.Mapper;
import com.alrotec.domain.places.places.model.PlaceForUgc;
import com.alrotec.remote.general.model.RemoteUgcPlace;
import com.alrotec.remote.places.mapper.RemotePlaceWorkingWeekMapper;

import kotlin.Pair;

/**
 * A class that maps between the place UGC remote model & domain models.
 *
 * @see RemoteUgcPlace the remote model
 * @see PlaceForUgc the domain model
 */
public final class RemotePlaceForUgcMapper implements Mapper<RemoteUgcPlace, PlaceForUgc> {
    private final RemotePlaceWorkingWeekMapper weekMapper = new RemotePlaceWorkingWeekMapper();

    @Override
    public PlaceForUgc mapFrom(RemoteUgcPlace remote) {
        // A null input yields null, and a null subcategory leaves both localized subcategory names
        // null; the open hours and working week are paired so the week mapper gets both in one
        // call.
        return remote == null ? null : new PlaceForUgc(
                remote.getId(),
                remote.getImageUrl(),
                remote.getNameEn(),
                remote.getNameAr(),
                remote.getAverageRating(),
                remote.getRatingCount(),
                remote.getSubcategory() != null ? remote.getSubcategory().getNameEn() : null,
                remote.getSubcategory() != null ? remote.getSubcategory().getNameAr() : null,
                remote.getPriceLevel(),
                remote.getAddressDistrict(),
                weekMapper.mapFrom(new Pair<>(remote.getOpenHours(), remote.getWorkingWeek())),
                remote.isPublished()
        );
    }

    @Override
    public RemoteUgcPlace mapTo(PlaceForUgc ugc) {
        return Mapper.DefaultImpls.mapTo(this, ugc);
    }
}
