/*
 * ViewModel that holds a photos page cache between setPhotosCache and a one-shot getPhotosCache.
 */
package com.alrotec.presenter.photo.person;

import androidx.lifecycle.ViewModel;

import com.alrotec.domain.photo.model.Photo;
import com.alrotec.local.inmemory.PagesInMemoryCache;

public final class PhotosListViewerMediator extends ViewModel {

    private PagesInMemoryCache<Photo> photosCache;

    // Hands the cache over once and clears it.
    public final PagesInMemoryCache<Photo> getPhotosCache() {
        PagesInMemoryCache<Photo> cache = photosCache;
        // For example, after set(c) the first get returns c, and a second get returns null until
        // the next set.
        photosCache = null;
        return cache;
    }

    public final void setPhotosCache(PagesInMemoryCache<Photo> cache) {
        photosCache = cache;
    }
}
