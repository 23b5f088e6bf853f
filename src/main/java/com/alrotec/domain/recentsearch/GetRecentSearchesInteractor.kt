/*
 * Returns the recent search strings stored locally for one search tab.
 */
package com.alrotec.domain.recentsearch

import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSource
import com.alrotec.presenter.search.adapter.TabType

class GetRecentSearchesInteractor(
    private val recentSearchesSource: RecentSearchesLocalSource
) : Interactor<TabType, ArrayList<String>> {
    override fun execute(input: TabType): ArrayList<String> {
        // A null from the source becomes an empty list, so callers never receive null.
        return recentSearchesSource.getAll(input) ?: arrayListOf()
    }
}
