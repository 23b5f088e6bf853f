/*
 * Loads pages of photos of one type, for either one entity or one person, into a paged list. Each
 * page load goes through loadPageWithCache with the shared pages cache. Its loader block fetches
 * the page from the remote facade, removes photos the user reported and, only for a signed-in
 * user, attaches that user's votes. Factory holds the fixed params and collaborators, builds a new
 * data source on every createDataSourceInstance call and shares the same cache with all of them.
 */
package com.alrotec.domain.photo.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class PhotosDataSource private constructor(
    private val params: Params,
    private val photosRemote: PhotosRemoteSourcesFacade,
    private val pagesCache: PagesInMemoryCache<Photo>,
    private val votesPacker: PhotoVotesPacker,
    private val reportedPhotosFilter: ReportedPhotosFilterManager,
    private val userLocalSource: UserInfoLocalSource,
    dataSourceController: DataSourceController
) : PageKeyedDataSource<Photo>(dataSourceController) {
    /**
     * The private constructor limits Params to these two nested subclasses, and the photo type is
     * fixed when one is built.
     */
    abstract class Params private constructor(val type: Photo.Type) {
        class ForEntity(type: Photo.Type, val entityId: Long) : Params(type)
        class ForPerson(type: Photo.Type, val personId: Long) : Params(type)
    }

    class Factory(
        private val params: Params,
        private val photosRemote: PhotosRemoteSourcesFacade,
        private val pagesCache: PagesInMemoryCache<Photo>,
        private val votesPacker: PhotoVotesPacker,
        private val reportedPhotosFilter: ReportedPhotosFilterManager,
        private val userLocalSource: UserInfoLocalSource,
        retryExecutor: Executor
    ) : DataSourceFactory<Photo, PhotosDataSource>(retryExecutor) {
        override fun createDataSourceInstance(): PhotosDataSource {
            return PhotosDataSource(
                params,
                photosRemote,
                pagesCache,
                votesPacker,
                reportedPhotosFilter,
                userLocalSource,
                dataSourceController
            )
        }

        /**
         * Returns the same cache instance that every data source created by this factory loads
         * through.
         */
        override val cache: PagesInMemoryCache<Photo> get() {
            return pagesCache
        }
    }

    /**
     * Picks the remote call from the Params subclass and the photo type. Because params is a
     * private val, the is checks smart-cast it to reach entityId or personId. For example,
     * ForPerson(EVENT, 7) leads to getEventPhotosForPerson(7, page, pageSize).
     */
    private fun getPhotosFromRemote(page: Int, pageSize: Int): Page<Photo> {
        val type = params.type
        return when {
            params is Params.ForEntity && type == Photo.Type.PLACE -> {
                photosRemote.getPlacePhotos(params.entityId, page, pageSize)
            }
            params is Params.ForEntity && type == Photo.Type.EVENT -> {
                photosRemote.getEventPhotos(params.entityId, page, pageSize)
            }
            params is Params.ForEntity && type == Photo.Type.EXPERIENCE -> {
                photosRemote.getExperiencePhotos(params.entityId, page, pageSize)
            }
            params is Params.ForPerson && type == Photo.Type.PLACE -> {
                photosRemote.getPlacePhotosForPerson(params.personId, page, pageSize)
            }
            params is Params.ForPerson && type == Photo.Type.EVENT -> {
                photosRemote.getEventPhotosForPerson(params.personId, page, pageSize)
            }
            params is Params.ForPerson && type == Photo.Type.EXPERIENCE -> {
                photosRemote.getExperiencePhotosForPerson(params.personId, page, pageSize)
            }
            else -> throw RuntimeException("Wrong param $params")
        }
    }

    override fun loadPage(page: Int, pageSize: Int): Page<Photo> {
        return loadPageWithCache(page, pagesCache) {
            val photosFromRemote = getPhotosFromRemote(page, pageSize)
            // Filtering runs before vote packing, so votes are requested only for photos that
            // remain on the page.
            val unReportedPhotosPage = reportedPhotosFilter.removeReported(photosFromRemote)
            // Guests get the filtered page without votes, so no vote request is made for them.
            if (userLocalSource.isSignedIn()) {
                votesPacker.pack(unReportedPhotosPage)
            } else {
                unReportedPhotosPage
            }
        }
    }
}
