/*
 * Builds an EventBookmarkViewModel from a ConnectionHelper, two bookmark-id local sources and two
 * bookmark interactors taken from the Koin scope. Both local sources share the type
 * BookmarksIdsLocalSource, so only their named qualifiers tell them apart. The event and
 * experience interactors have their own types and need no qualifier. Everything is resolved before
 * the constructor runs.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.ExperienceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.details.EventBookmarkViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class EventBookmarkViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> EventBookmarkViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventBookmarkViewModel {
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // The qualifier strings must match, character for character, the names used where the two
        // sources are registered. EventListViewModelFactory uses the same EVENT string.
        val eventBookmarksIdsLocalSource: BookmarksIdsLocalSource = scope.get<BookmarksIdsLocalSource>(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE"))
        val experienceBookmarksIdsLocalSource: BookmarksIdsLocalSource = scope.get<BookmarksIdsLocalSource>(named("EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE"))
        val eventBookmarksInteractor: EventBookmarksInteractor = scope.get<EventBookmarksInteractor>()
        val experienceBookmarksInteractor: ExperienceBookmarksInteractor = scope.get<ExperienceBookmarksInteractor>()
        // bookmarkIdsLocalSource must receive the EVENT-qualified source, and
        // bookmarkExperienceIdsLocalSource the EXPERIENCE-qualified one.
        return EventBookmarkViewModel(
            connectionHelper = connectionHelper,
            bookmarkIdsLocalSource = eventBookmarksIdsLocalSource,
            bookmarkExperienceIdsLocalSource = experienceBookmarksIdsLocalSource,
            eventBookmarksInteractor = eventBookmarksInteractor,
            experienceBookmarksInteractor = experienceBookmarksInteractor
        )
    }
}
