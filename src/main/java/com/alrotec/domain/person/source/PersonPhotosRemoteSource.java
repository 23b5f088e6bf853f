/*
 * Fetches a person's event, experience or place photos in pages, each keyed by personId, page and
 * page size.
 */
package com.alrotec.domain.person.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.photo.model.Photo;

public interface PersonPhotosRemoteSource {
    Page<Photo> getPersonEventPhotos(long personId, int page, int pageSize);

    Page<Photo> getPersonExperiencePhotos(long personId, int page, int pageSize);

    Page<Photo> getPersonPlacePhotos(long personId, int page, int pageSize);
}
