/*
 * Builds PlaceBookmarkViewModel for Koin from the connection helper, a qualified bookmark-ids
 * local source and the place bookmarks interactor, all resolved from the invoking Scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.PlaceBookmarkViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds PlaceBookmarkViewModel from three registry lookups each time the container invokes it.
 * The DefinitionParameters argument is never read.
 */
internal class PlaceBookmarkViewModelDefinition(
    private val `$this$single`: Module
) : Lambda<PlaceBookmarkViewModel>(2), Function2<Scope, DefinitionParameters, PlaceBookmarkViewModel> {
   /**
    * The BookmarksIdsLocalSource lookup uses a named qualifier, so it matches only a definition
    * registered under exactly that string. An unqualified lookup or a differently spelt name would
    * not find it, and scope.get would throw.
    */
   public override operator fun
      invoke(scope: Scope, it: DefinitionParameters): PlaceBookmarkViewModel = PlaceBookmarkViewModel(
      scope.get<ConnectionHelper>(),
      scope.get<BookmarksIdsLocalSource>(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")),
      scope.get<PlaceBookmarksInteractor>())}
