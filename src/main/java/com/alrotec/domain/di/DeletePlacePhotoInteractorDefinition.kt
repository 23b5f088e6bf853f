package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePlacePhotoInteractor
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Declared as DeletePhotoInteractor. The place, event and experience photo definitions all return
 * that interface, each backed by its own photo source.
 */
internal class DeletePlacePhotoInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeletePhotoInteractor {
    /**
     * The argument is unused. Each cast throws ClassCastException if a lookup yields another type.
     */
    override fun invoke(it: a_2): DeletePhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeletePlacePhotoInteractor(
            placePhotoRemoteSource = module.f.a.b(f_2("", PlacePhotoRemoteSource::class, null, b_2.m)) as PlacePhotoRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
