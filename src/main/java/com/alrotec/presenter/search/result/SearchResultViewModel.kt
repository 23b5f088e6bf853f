/*
 * Holds visibility flags for the search result screen as read-only LiveData: one list per tab, an
 * empty-state view and a filter button. onTabChanged shows only the list for the selected tab. It
 * also recomputes the empty state from the last value passed to onDataLoaded. Values are set with
 * value, so calls must come from the main thread.
 */
package com.alrotec.presenter.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.presenter.search.adapter.TabType

class SearchResultViewModel : ViewModel() {

    private val _rvEventsVisibilityLiveData = MutableLiveData<Boolean>()
    val rvEventsVisibilityLiveData: LiveData<Boolean>
        get() = _rvEventsVisibilityLiveData

    private val _rvExperiencesVisibilityLiveData = MutableLiveData<Boolean>()
    val rvExperiencesVisibilityLiveData: LiveData<Boolean>
        get() = _rvExperiencesVisibilityLiveData

    private val _rvCuratedListsVisibilityLiveData = MutableLiveData<Boolean>()
    val rvCuratedListsVisibilityLiveData: LiveData<Boolean>
        get() = _rvCuratedListsVisibilityLiveData

    private val _rvArticlesVisibilityLiveData = MutableLiveData<Boolean>()
    val rvArticlesVisibilityLiveData: LiveData<Boolean>
        get() = _rvArticlesVisibilityLiveData

    private val _rvPlacesVisibilityLiveData = MutableLiveData<Boolean>()
    val rvPlacesVisibilityLiveData: LiveData<Boolean>
        get() = _rvPlacesVisibilityLiveData

    private val _emptyStateVisibilityLiveData = MutableLiveData<Boolean>()
    val emptyStateVisibilityLiveData: LiveData<Boolean>
        get() = _emptyStateVisibilityLiveData

    /**
     * Starts hidden. The other flags hold no value until the first call sets them, so their
     * observers get nothing before then.
     */
    private val _btnFilterVisibilityLiveData = MutableLiveData<Boolean>(false)
    val btnFilterVisibilityLiveData: LiveData<Boolean>
        get() = _btnFilterVisibilityLiveData

    /**
     * Kept so a tab change can redo the empty state; until data loads, a tab change shows the
     * empty state.
     */
    private var isDataAvailable = false

    fun onDataLoaded(isDataAvailable: Boolean) {
        this.isDataAvailable = isDataAvailable
        _emptyStateVisibilityLiveData.value = !isDataAvailable
    }

    fun onTabChanged(tabType: TabType) {
        _rvEventsVisibilityLiveData.value = tabType == TabType.EVENTS
        _rvExperiencesVisibilityLiveData.value = tabType == TabType.EXPERIENCES
        _rvCuratedListsVisibilityLiveData.value = tabType == TabType.CURATED_LISTS
        _rvArticlesVisibilityLiveData.value = tabType == TabType.ARTICLES
        _rvPlacesVisibilityLiveData.value = tabType == TabType.PLACES
        // The filter shows only for events and experiences; for example, PLACES hides it.
        _btnFilterVisibilityLiveData.value = tabType == TabType.EVENTS || tabType == TabType.EXPERIENCES
        _emptyStateVisibilityLiveData.value = !isDataAvailable
    }
}
