/*
 * Gets one or a page of an event's photos, uploads a File under a user ID, and deletes by photo
 * ID.
 */
package com.alrotec.domain.event.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.photo.model.Photo;

import java.io.File;

public interface EventPhotoRemoteSource {
    Photo getEventPhoto(long eventId, long photoId);

    Page<Photo> getEventPhotos(long eventId, int page, int size);

    void deletePhoto(long photoId);

    void postPhoto(long eventId, long userId, File image);
}
