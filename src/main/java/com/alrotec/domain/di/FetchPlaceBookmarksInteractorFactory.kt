package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchPlaceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * BookmarksIdsLocalSource has more than one binding, so this factory must ask for the
 * "PLACE_BOOKMARKS_IDS_LOCAL_SOURCE" name to get the place store.
 */
internal class FetchPlaceBookmarksInteractorFactory(private val module: Module) :
    (FunctionObserver) -> FetchPlaceBookmarksInteractor {
    override fun invoke(it: FunctionObserver): FetchPlaceBookmarksInteractor {
        // Using the unnamed or the event qualifier here would hand back a different id store. Both
        // bookmark factories share the same unnamed remote source.
        return FetchPlaceBookmarksInteractor(
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider,
            module.context.registry.resolve(InjectParameters("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, FunctionCityObserver.DEFAULT)) as BookmarksIdsLocalSource,
            module.context.registry.resolve(InjectParameters("", UserBookmarksRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as UserBookmarksRemoteSource
        )
    }
}
