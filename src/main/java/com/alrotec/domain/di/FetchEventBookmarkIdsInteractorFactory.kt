package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchEventBookmarkIdsInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * BookmarksIdsLocalSource has more than one binding, so this factory must ask for the
 * "EVENT_BOOKMARKS_IDS_LOCAL_SOURCE" name to get the event store.
 */
internal class FetchEventBookmarkIdsInteractorFactory(private val module: Module) :
    (FunctionObserver) -> FetchEventBookmarkIdsInteractor {
    override fun invoke(it: FunctionObserver): FetchEventBookmarkIdsInteractor {
        // Using the place qualifier here would return the same type for a different store, and
        // nothing would fail at runtime. Both bookmark factories share the remote source.
        return FetchEventBookmarkIdsInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, FunctionCityObserver.DEFAULT)) as BookmarksIdsLocalSource,
            module.context.registry.resolve(InjectParameters("", UserBookmarksRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as UserBookmarksRemoteSource
        )
    }
}
