package com.alrotec.domain.places.places.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.photo.model.Photo;

import java.io.File;

/**
 * postPhoto uploads a local File; the photo list is paged, while the single-photo fetch takes two
 * ids.
 */
public interface PlacePhotoRemoteSource {
    void deletePhoto(long j);

    Photo getPlacePhoto(long j, long j2);

    Page<Photo> getPlacePhotos(long j, int i, int i2);

    void postPhoto(long j, long j2, File file);
}
