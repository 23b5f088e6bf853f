/*
 * Builds a paged listing of photos, either for one entity or for one person. The caller's Input is
 * turned into data-source params. Those params, the remote facade, the vote packer, the report
 * filter, the user source and the network executor are handed to a PhotosDataSource.Factory. That
 * factory is then turned into a Listing with a fixed page size. The call itself is synchronous,
 * and page loading is left to the factory and its executor.
 */
package com.alrotec.domain.photo.interactor

import timber.log.Timber
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosDataSource
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetPagedPhotosInteractor(
    private val photosRemoteSource: PhotosRemoteSourcesFacade,
    private val votesPacker: PhotoVotesPacker,
    private val filterManager: ReportedPhotosFilterManager,
    private val userLocalSource: UserInfoLocalSource,
    private val networkExecutor: Executor
) : Interactor<GetPagedPhotosInteractor.Input, Listing<Photo>> {

    override fun execute(input: Input): Listing<Photo> {
        Timber.d("execute")
        // The when is used as an expression over a sealed class, so adding a new Input subtype
        // will not compile until it is mapped here.
        val params = when (input) {
            is Input.ForEntity -> PhotosDataSource.Params.ForEntity(input.photoType, input.eventId)
            is Input.ForPerson -> PhotosDataSource.Params.ForPerson(input.photoType, input.personId)
        }
        // A new factory is built on each call, so only the cache passed in Input carries state
        // from one call to the next.
        val factory = PhotosDataSource.Factory(
            params,
            photosRemoteSource,
            input.cache,
            votesPacker,
            filterManager,
            userLocalSource,
            networkExecutor
        )
        return factory.toListing(PAGE_SIZE)
    }

    /**
     * The caller owns the cache, so reusing one instance across calls lets the same pages be
     * served again.
     */
    sealed class Input(val photoType: Photo.Type, val cache: PagesInMemoryCache<Photo>) {
        class ForEntity(
            val eventId: Long,
            photoType: Photo.Type,
            cache: PagesInMemoryCache<Photo>
        ) : Input(photoType, cache)

        class ForPerson(
            val personId: Long,
            photoType: Photo.Type,
            cache: PagesInMemoryCache<Photo>
        ) : Input(photoType, cache)
    }

    companion object {
        /**
         * This is passed to toListing, so the listing is asked for pages of 20 photos.
         */
        private const val PAGE_SIZE = 20
    }
}
