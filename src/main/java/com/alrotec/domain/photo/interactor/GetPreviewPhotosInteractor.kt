/*
 * Builds a short preview of the photos of a place, event or experience: it requests the first page
 * at twice the wanted size, drops photos the filter manager marks as reported, and trims the rest
 * to the wanted size.
 */
package com.alrotec.domain.photo.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.model.Photo

class GetPreviewPhotosInteractor(
    contextProvider: ContextProvider,
    private val photosRemote: PhotosRemoteSourcesFacade,
    private val filterManager: ReportedPhotosFilterManager,
) : CoroutineInteractor<GetPreviewPhotosInteractor.Input, GetPreviewPhotosInteractor.Output>(
    contextProvider
) {

    private fun getPage(
        type: Photo.Type,
        entityId: Long,
        size: Int,
    ): Page<Photo> {
        // The when has no else branch, so a new Photo.Type value needs its own branch here.
        return when (type) {
            Photo.Type.PLACE -> photosRemote.getPlacePhotos(entityId, FIRST_PAGE, size)
            Photo.Type.EVENT -> photosRemote.getEventPhotos(entityId, FIRST_PAGE, size)
            Photo.Type.EXPERIENCE -> photosRemote.getExperiencePhotos(entityId, FIRST_PAGE, size)
        }
    }

    override suspend fun executeOnContext(input: Input): Output {
        // Fetch extra photos so enough remain after reported ones are filtered out
        val fetchSize = input.size * REPORTED_PREVIEW_FALLBACK_MULTIPLIER
        val page = getPage(input.type, input.entityId, fetchSize)
        val list = filterManager.removeReported(page).list.take(input.size)
        // totalCount comes from the unfiltered page, so it still counts reported photos.
        return Output(
            list = list,
            totalCount = page.totalCount,
        )
    }

    class Input(
        val entityId: Long,
        val size: Int,
        val type: Photo.Type,
    )

    class Output(
        val list: List<Photo>,
        val totalCount: Int,
    )

    companion object {
        private const val FIRST_PAGE = 1
        private const val REPORTED_PREVIEW_FALLBACK_MULTIPLIER = 2
    }
}
