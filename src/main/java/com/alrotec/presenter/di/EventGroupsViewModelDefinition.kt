/*
 * Koin definition that wires an EventGroupsViewModel from six scope lookups: connection state,
 * event groups, event and experience search, the event bookmark id source and the bookmark
 * interactor.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventGroupsInteractor
import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.home.groups.EventGroupsViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EventGroupsViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> EventGroupsViewModel {
    /**
     * The qualifier string must match, character for character, the name given where the bookmarks
     * source is registered; a mismatch still compiles but throws when this runs. The KClass
     * argument picks the binding, so each class must line up with the constructor parameter in the
     * same position.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): EventGroupsViewModel {
        // The bookmarks source is looked up by its named binding, the rest by the unnamed ("") one
        return EventGroupsViewModel(
            scope.get(
                ConnectionHelper::class, null, null
            ),
            scope.get(
                GetEventGroupsInteractor::class, null, null
            ),
            scope.get(
                SearchEventsInteractor::class, null, null
            ),
            scope.get(
                SearchExperiencesInteractor::class, null, null
            ),
            scope.get(
                BookmarksIdsLocalSource::class, named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE"), null
            ),
            scope.get(
                EventBookmarksInteractor::class, null, null
            )
        )
    }
}
