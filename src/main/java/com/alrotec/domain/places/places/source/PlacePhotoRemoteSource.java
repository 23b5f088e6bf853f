/*
 * Reads, posts and deletes place photos. postPhoto uploads a File tied to a placeId and a
 * sourceId, and getPlacePhotos pages by starting and perPage.
 */
package com.alrotec.domain.places.places.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.photo.model.Photo;

import java.io.File;

public interface PlacePhotoRemoteSource {
    void deletePhoto(long photoId);

    Photo getPlacePhoto(long placeId, long photoId);

    Page<Photo> getPlacePhotos(long placeId, int starting, int perPage);

    void postPhoto(long placeId, long sourceId, File imageFile);
}
