/*
 * Implements the bookmark remote source over UserService, making one blocking Retrofit call per
 * operation. The add and remove calls for events, experiences and places only check the HTTP
 * status, and they turn a non-success into an IOException that carries the error body. Paged reads
 * fetch bookmark wrapper objects, take the event or place out of each one, and pass the rebuilt
 * remote page to an injected page mapper for domain conversion. Experiences reuse the event
 * wrapper type and the event mapper, so they come back as Page<Event>. The class keeps no state
 * between calls, so the calls may be made in any order.
 */
package com.alrotec.remote.user

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.places.model.RemotePlace
import com.alrotec.remote.user.model.BookmarksEventRemoteResponse
import com.alrotec.remote.user.model.BookmarksPlaceRemoteResponse
import java.io.IOException

/**
 * The mappers are split by item type: pageKeyedEventMapper serves both event and experience pages,
 * and pageKeyedPlaceMapper serves place pages.
 */
internal class UserBookmarksRemoteSourceImpl(
    private val service: UserService,
    private val pageKeyedEventMapper: PageKeyedRemotePageMapper<RemoteEvent, Event>,
    private val pageKeyedPlaceMapper: PageKeyedRemotePageMapper<RemotePlace, Place>,
) : UserBookmarksRemoteSource {

    /**
     * execute() blocks the calling thread until the response arrives. Any non-2xx status throws,
     * and the error body is read once and put into the message, or printed as null if there is
     * none.
     */
    override fun addEventToBookmarks(id: Long) {
        Timber.d("addEventToBookmarks")
        service
            .addEventToBookmarks(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during addEventToBookmarks(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    override fun addExperienceToBookmarks(id: Long) {
        Timber.d("addExperienceToBookmarks")
        service
            .addExperienceToBookmarks(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during addExperienceToBookmarks(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    override fun addPlaceToBookmarks(id: Long) {
        Timber.d("addPlaceToBookmarks")
        service
            .addPlaceToBookmarks(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during addPlaceToBookmarks(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    /**
     * The service call returns full bookmark wrappers, not bare ids. Each wrapper's event is taken
     * out, while totalCount, next and previous are carried over unchanged, so the paging links
     * survive the unwrap. The status is not checked here: an unsuccessful response has a null
     * body, so the cast throws instead of producing an empty page.
     */
    override fun getEventBookmarks(pageIndex: Int, pageSize: Int): Page<Event> {
        return (service
            .getEventBookmarkIds(pageIndex, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<BookmarksEventRemoteResponse>)
            .run {
                PageKeyedRemotePage(
                    totalCount,
                    next,
                    previous,
                    results.map { it.event },
                )
            }
            .let(pageKeyedEventMapper::mapFrom)
    }

    /**
     * The no-argument overload of the same service call returns the bookmarked ids as a flat list
     * rather than a page. A missing body makes the cast throw.
     */
    override fun getEventBookmarksIds(): List<Long> {
        Timber.d("getEventBookmarkIds")
        return service
            .getEventBookmarkIds()
            .execute()
            .body() as List<Long>
    }

    /**
     * Experience bookmarks arrive as the same event wrappers and go through the event mapper, so
     * the result type is Page<Event> and not a separate experience type.
     */
    override fun getExperienceBookmarks(pageIndex: Int, pageSize: Int): Page<Event> {
        return (service
            .getExperienceBookmarkIds(pageIndex, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<BookmarksEventRemoteResponse>)
            .run {
                PageKeyedRemotePage(
                    totalCount,
                    next,
                    previous,
                    results.map { it.event },
                )
            }
            .let(pageKeyedEventMapper::mapFrom)
    }

    /**
     * Works like getEventBookmarks, but unwraps place from each wrapper and converts the page with
     * the place mapper.
     */
    override fun getPlaceBookmarks(pageIndex: Int, pageSize: Int): Page<Place> {
        return (service
            .getPlaceBookmarkIds(pageIndex, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<BookmarksPlaceRemoteResponse>)
            .run {
                PageKeyedRemotePage(
                    totalCount,
                    next,
                    previous,
                    results.map { it.place },
                )
            }
            .let(pageKeyedPlaceMapper::mapFrom)
    }

    override fun getPlaceBookmarksIds(): List<Long> {
        Timber.d("getPlaceBookmarksIds")
        return service
            .getPlaceBookmarkIds()
            .execute()
            .body() as List<Long>
    }

    /**
     * Removal follows the same contract as the add calls: a success returns normally, and any
     * other status throws IOException with the error body.
     */
    override fun removeEventFromBookmarks(id: Long) {
        Timber.d("removeEventFromBookmarks")
        service
            .remoteEventFromBookmarks(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during removeEventFromBookmarks(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    override fun removeExperienceFromBookmarks(id: Long) {
        Timber.d("removeEventFromBookmarks")
        service
            .removeExperienceFromBookmarks(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during removeEventFromBookmarks(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    override fun removePlaceFromBookmarks(id: Long) {
        Timber.d("removePlaceFromBookmarks")
        service
            .removePlaceFromBookmarks(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during removePlaceFromBookmarks(), error body = ${response.errorBody()?.string()}")
                }
            }
    }
}
