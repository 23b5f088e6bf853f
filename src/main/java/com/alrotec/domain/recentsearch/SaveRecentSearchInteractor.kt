/*
 * Stores one recent search string under a search tab through the local source.
 */
package com.alrotec.domain.recentsearch

import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSource
import com.alrotec.presenter.search.adapter.TabType

class SaveRecentSearchInteractor(
    private val recentSearchesSource: RecentSearchesLocalSource
) : Interactor<Pair<TabType, String>, Unit> {
    override fun execute(input: Pair<TabType, String>) {
        // The input pair is (tab, query), but the source takes the query first.
        recentSearchesSource.add(input.second, input.first)
    }
}
