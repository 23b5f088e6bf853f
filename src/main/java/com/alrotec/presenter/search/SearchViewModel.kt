/*
 * Holds the search screen's UI state as private MutableLiveData written only here and exposed
 * read-only to observers. Each view callback (text, focus, search, cancel, tab, map/list toggle)
 * updates several streams at once. onSearchClicked sets an open-results flag that makes
 * onSearchInputChanged ignore input until onCancelClicked clears it.
 */
package com.alrotec.presenter.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrotec.R
import com.alrotec.presenter.places.search.SearchPlacesHostFragment
import com.alrotec.presenter.search.adapter.TabType

class SearchViewModel : ViewModel() {

    /**
     * Starts as LIST and changes only in onPlaceViewModeChanged.
     */
    private var placesViewMode = SearchPlacesHostFragment.Mode.LIST

    private val _toolbarVisibilityLiveData = MutableLiveData<Boolean>()
    val toolbarVisibilityLiveData: LiveData<Boolean> = _toolbarVisibilityLiveData
    private val _tvCancelVisibilityLiveData = MutableLiveData<Boolean>()
    val tvCancelVisibilityLiveData: LiveData<Boolean> = _tvCancelVisibilityLiveData
    private val _etSearchInputLiveData = MutableLiveData<String>()
    val etSearchInputLiveData: LiveData<String> = _etSearchInputLiveData
    private val _selectedTabLiveData = MutableLiveData<TabType>()
    val selectedTabLiveData: LiveData<TabType> = _selectedTabLiveData
    private val _openSuggestionsEvent = MutableLiveData<Boolean>()
    val openSuggestionsEvent: LiveData<Boolean> = _openSuggestionsEvent
    private val _openRecentSearchesEvent = MutableLiveData<Boolean>()
    val openRecentSearchesEvent: LiveData<Boolean> = _openRecentSearchesEvent
    private val _openMapViewEvent = MutableLiveData<Boolean>()
    val openMapViewEvent: LiveData<Boolean> = _openMapViewEvent
    /**
     * Starts false. While it is true, onSearchInputChanged ignores every input change.
     */
    private val _openSearchResultsEvent = MutableLiveData(false)
    val openSearchResultsEvent: LiveData<Boolean> = _openSearchResultsEvent
    private val _etLocationVisibilityLiveData = MutableLiveData<Boolean>()
    val etLocationVisibilityLiveData: LiveData<Boolean> = _etLocationVisibilityLiveData
    private val _tvCurrentLocationVisibilityLiveData = MutableLiveData<Boolean>()
    val tvCurrentLocationVisibilityLiveData: LiveData<Boolean> = _tvCurrentLocationVisibilityLiveData
    private val _btnAllCitiesVisibilityLiveData = MutableLiveData(false)
    val btnAllCitiesVisibilityLiveData: LiveData<Boolean> = _btnAllCitiesVisibilityLiveData
    private val _btnMapViewVisibilityLiveData = MutableLiveData<Boolean>()
    val btnMapViewVisibilityLiveData: LiveData<Boolean> = _btnMapViewVisibilityLiveData
    private val _etSearchInputVisibilityLiveData = MutableLiveData<Boolean>()
    val etSearchInputVisibilityLiveData: LiveData<Boolean> = _etSearchInputVisibilityLiveData
    private val _ivMapViewDrawableResLiveData = MutableLiveData<Int>()
    val ivMapViewDrawableResLiveData: LiveData<Int> = _ivMapViewDrawableResLiveData

    /**
     * Clears the text before lowering the open-results flag, so input handling resumes only after
     * the field is reset.
     */
    fun onCancelClicked() {
        _etSearchInputLiveData.value = ""
        _openSearchResultsEvent.value = false
        onSearchFocusChanges(false)
    }

    /**
     * Toggles the mode and sets the icon named after the other mode: from LIST, one call gives
     * MAP, ic_list, openMapViewEvent true and the search field hidden; a second call reverses all
     * four.
     */
    fun onPlaceViewModeChanged() {
        when (placesViewMode) {
            SearchPlacesHostFragment.Mode.MAP -> {
                placesViewMode = SearchPlacesHostFragment.Mode.LIST
                _ivMapViewDrawableResLiveData.value = R.drawable.ic_map
            }
            SearchPlacesHostFragment.Mode.LIST -> {
                placesViewMode = SearchPlacesHostFragment.Mode.MAP
                _ivMapViewDrawableResLiveData.value = R.drawable.ic_list
            }
        }
        _openMapViewEvent.value = placesViewMode == SearchPlacesHostFragment.Mode.MAP
        _etSearchInputVisibilityLiveData.value = placesViewMode == SearchPlacesHostFragment.Mode.LIST
    }

    /**
     * Also shows the toolbar and hides cancel, as on focus loss.
     */
    fun onSearchClicked() {
        _openSearchResultsEvent.value = true
        onSearchFocusChanges(false)
    }

    /**
     * The toolbar and the cancel label always get opposite visibility.
     */
    fun onSearchFocusChanges(hasFocus: Boolean) {
        _toolbarVisibilityLiveData.value = !hasFocus
        _tvCancelVisibilityLiveData.value = hasFocus
    }

    fun onSearchInputChanged(input: String) {
        // Dropping changes here leaves the stored text and both list flags untouched while results
        // are open.
        if (_openSearchResultsEvent.value == true) return

        // Writing only on change avoids notifying observers again with the same text.
        if (input != etSearchInputLiveData.value) {
            _etSearchInputLiveData.value = input
        }
        val value = etSearchInputLiveData.value
        // A null value counts as length 0. With the threshold of 3, "ab" shows recent searches and
        // "abc" shows suggestions; both flags are set each time, so exactly one is true.
        if ((value?.length ?: 0) >= LETTERS_COUNT_TO_OPEN_SUGGESTIONS) {
            _openSuggestionsEvent.value = true
            _openRecentSearchesEvent.value = false
        } else {
            _openRecentSearchesEvent.value = true
            _openSuggestionsEvent.value = false
        }
    }

    /**
     * A null tab is stored as EVENTS, while the flags compare the raw argument, so null gets the
     * non-PLACES layout: location field, current-location label and map button hidden, all-cities
     * button shown.
     */
    fun onTabSelected(type: TabType?) {
        _selectedTabLiveData.value = type ?: TabType.EVENTS
        _etLocationVisibilityLiveData.value = type == TabType.PLACES
        _tvCurrentLocationVisibilityLiveData.value = type == TabType.PLACES
        _btnAllCitiesVisibilityLiveData.value = type != TabType.PLACES
        _btnMapViewVisibilityLiveData.value = type == TabType.PLACES
    }

    companion object {
        private const val LETTERS_COUNT_TO_OPEN_SUGGESTIONS: Int = 3
    }
}
