/*
 * Supplies a factory that makes a new PhotosListViewerMediator per call and ignores its
 * parameters.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.photo.person.PhotosListViewerMediator
import org.koin.core.parameter.DefinitionParameters

val presenterModule88: (DefinitionParameters) -> PhotosListViewerMediator = {
    PhotosListViewerMediator()
}
