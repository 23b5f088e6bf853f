/*
 * Gets one or a page of an experience's photos, uploads an image File under a user ID, and deletes
 * a photo by its ID alone.
 */
package com.alrotec.domain.experience.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.photo.model.Photo;

import java.io.File;

public interface ExperiencePhotoRemoteSource {
    Photo getExperiencePhoto(long experienceId, long photoId);

    Page<Photo> getExperiencePhotos(long experienceId, int page, int size);

    void postPhoto(long experienceId, long userId, File image);

    void deletePhoto(long photoId);
}
