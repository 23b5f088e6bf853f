package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.home.list.EventListViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new EventListViewModel on every call, with search interactors for both events and
 * experiences.
 */
class EventListViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> EventListViewModel {
    override fun invoke(it: a_2): EventListViewModel {
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        val searchEventsInteractor: SearchEventsInteractor = module.f.a.b(f_2("", SearchEventsInteractor::class, null, b_2.m)) as SearchEventsInteractor
        val searchExperiencesInteractor: SearchExperiencesInteractor = module.f.a.b(f_2("", SearchExperiencesInteractor::class, null, b_2.m)) as SearchExperiencesInteractor
        // This uses the same EVENT_BOOKMARKS_IDS_LOCAL_SOURCE qualifier as
        // EventBookmarkViewModelFactory. The type alone does not choose between the event and
        // experience sources.
        val bookmarksIdsLocalSource: BookmarksIdsLocalSource = module.f.a.b(f_2("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource
        val eventBookmarksInteractor: EventBookmarksInteractor = module.f.a.b(f_2("", EventBookmarksInteractor::class, null, b_2.m)) as EventBookmarksInteractor
        // eventBookmarksInteractor is passed as bookmarksInteractor. Arguments are bound by name,
        // so their order here need not follow the constructor's.
        return EventListViewModel(
            connectionHelper = connectionHelper,
            searchEventsInteractor = searchEventsInteractor,
            searchExperiencesInteractor = searchExperiencesInteractor,
            bookmarksIdsLocalSource = bookmarksIdsLocalSource,
            bookmarksInteractor = eventBookmarksInteractor
        )
    }
}
