/*
 * Builds a SuggestionsViewModel for Koin by resolving eight dependencies from the given scope:
 * five suggestion interactors, one each for events, experiences, curated lists, places and
 * articles, then a location source, a connection helper and a permission checker.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.article.interactor.ArticlesSuggestionsInteractor
import com.alrotec.domain.curatedlist.interactor.CuratedListSuggestionsInteractor
import com.alrotec.domain.event.interactor.EventSuggestionsInteractor
import com.alrotec.domain.experience.interactor.ExperienceSuggestionsInteractor
import com.alrotec.domain.places.places.interactor.PlaceSuggestionsInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.search.suggestion.SuggestionsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation performs all eight lookups against the scope it receives, so every one of those
 * types must be registered where this definition is used.
 */
internal class SuggestionsViewModelDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, SuggestionsViewModel> {
    /**
     * Arguments are positional and must keep this order to match the constructor; all lookups are
     * unqualified and pass no parameters, and Koin throws on the first type it cannot resolve.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = SuggestionsViewModel(
        scope.get(
                EventSuggestionsInteractor::class,
                null,
                null
            ),
        scope.get(
                ExperienceSuggestionsInteractor::class,
                null,
                null
            ),
        scope.get(
                CuratedListSuggestionsInteractor::class,
                null,
                null
            ),
        scope.get(
                PlaceSuggestionsInteractor::class,
                null,
                null
            ),
        scope.get(
                ArticlesSuggestionsInteractor::class,
                null,
                null
            ),
        scope.get(
                LocationLiveData::class,
                null,
                null
            ),
        scope.get(
                ConnectionHelper::class,
                null,
                null
            ),
        scope.get(
                PermissionChecker::class,
                null,
                null
            )
    )
}
