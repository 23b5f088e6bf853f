/*
 * Holds the recent search terms for one tab and publishes them again after each fetch or save.
 */
package com.alrotec.presenter.search.recentsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.recentsearch.GetRecentSearchesInteractor
import com.alrotec.domain.recentsearch.SaveRecentSearchInteractor
import com.alrotec.presenter.search.adapter.TabType

class RecentSearchesViewModel(
    private val getRecentSearchesInteractor: GetRecentSearchesInteractor,
    private val saveRecentSearchInteractor: SaveRecentSearchInteractor
) : ViewModel() {
    private val _recentSearchesLiveData = MutableLiveData<ArrayList<String>>()
    val recentSearchesLiveData: LiveData<ArrayList<String>> = _recentSearchesLiveData

    fun fetch(tabType: TabType) {
        // The list is loaded synchronously and set through value, so this must be called on the
        // main thread.
        _recentSearchesLiveData.value = getRecentSearchesInteractor.execute(tabType)
    }

    fun saveRecentSearch(tabType: TabType?, query: String?) {
        // A null tab or query makes the call do nothing. After a save, the list is fetched again
        // so observers see the new term.
        if (tabType != null && query != null) {
            saveRecentSearchInteractor.execute(Pair(tabType, query))
            fetch(tabType)
        }
    }
}
