/*
 * Builds an EventListViewModel that searches both events and experiences. It gets a
 * ConnectionHelper, the two search interactors, the event bookmark interactor and a bookmark-id
 * local source, all resolved from the Koin scope. Only the event-qualified bookmark-id source is
 * fetched here.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.home.list.EventListViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class EventListViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> EventListViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventListViewModel {
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        val searchEventsInteractor: SearchEventsInteractor = scope.get<SearchEventsInteractor>()
        val searchExperiencesInteractor: SearchExperiencesInteractor = scope.get<SearchExperiencesInteractor>()
        // The qualifier is needed because BookmarksIdsLocalSource is also registered under an
        // experience name, as EventBookmarkViewModelFactory shows. An unqualified get would not
        // select this named definition.
        val bookmarksIdsLocalSource: BookmarksIdsLocalSource = scope.get<BookmarksIdsLocalSource>(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE"))
        val eventBookmarksInteractor: EventBookmarksInteractor = scope.get<EventBookmarksInteractor>()
        // eventBookmarksInteractor feeds the parameter of the same name. Arguments are bound by name,
        // so their order here need not follow the constructor's.
        return EventListViewModel(
            connectionHelper = connectionHelper,
            searchInteractor = searchEventsInteractor,
            searchExperienceInteractor = searchExperiencesInteractor,
            bookmarkIdsLocalSource = bookmarksIdsLocalSource,
            eventBookmarksInteractor = eventBookmarksInteractor
        )
    }
}
