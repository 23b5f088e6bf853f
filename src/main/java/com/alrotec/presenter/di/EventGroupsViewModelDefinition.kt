package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventGroupsInteractor
import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.home.groups.EventGroupsViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for EventGroupsViewModel. It holds the module so that each call resolves its six
 * dependencies from that module's registry.
 */
internal class EventGroupsViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> EventGroupsViewModel {
    /**
     * The name "EVENT_BOOKMARKS_IDS_LOCAL_SOURCE" must match the name the source was registered
     * under, or the lookup fails. Arguments are positional, so the order must follow the
     * constructor.
     */
    override fun invoke(it: FunctionObserver): EventGroupsViewModel {
        // The bookmarks source is looked up by its named binding, the rest by the unnamed ("") one
        return EventGroupsViewModel(
            module.context.registry.resolve(
                InjectParameters("", ConnectionHelper::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", GetEventGroupsInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", SearchEventsInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", SearchExperiencesInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters(
                    "EVENT_BOOKMARKS_IDS_LOCAL_SOURCE",
                    BookmarksIdsLocalSource::class,
                    null,
                    LazyModeSync.INSTANCE
                )
            ),
            module.context.registry.resolve(
                InjectParameters("", EventBookmarksInteractor::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
