/*
 * Holds search state for every screen that obtains this ViewModel: the current tab, typed text,
 * tag, category, city, location input, place results and submitted queries. Each value lives in a
 * private mutable LiveData and is exposed through a read-only LiveData view. Every on… method sets
 * one value through setValue, so it must be called on the main thread. Observers get the latest
 * value, except that the recent-search selection goes through SingleValueLiveEvent.
 */
package com.alrotec.presenter.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.suggestion.Category
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.SingleValueLiveEvent
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.search.adapter.TabType

class SearchSharedViewModel : ViewModel() {
  private val _tabTypeLiveData = MutableLiveData<TabType>()
  /**
   * The cast only narrows the declared type; the exposed object is the same mutable instance.
   */
  val tabTypeLiveData = _tabTypeLiveData as LiveData<TabType>

  private val _searchValueLiveData = MutableLiveData<String>()
  val searchValueLiveData = _searchValueLiveData as LiveData<String>

  private val _tagValueLiveData = MutableLiveData<Tag>()
  val tagValueLiveData = _tagValueLiveData as LiveData<Tag>

  private val _categoryValueLiveData = MutableLiveData<Category>()
  val categoryValueLiveData = _categoryValueLiveData as LiveData<Category>

  private val _searchLocationValueLiveData = MutableLiveData<SearchLocationParam>()
  val searchLocationValueLiveData = _searchLocationValueLiveData as LiveData<SearchLocationParam>

  private val _recentSearchSelectedLiveData = SingleValueLiveEvent<String?>()
  /**
   * Declared nullable inside but exposed as LiveData<String>, so observers can still receive null
   * after onRecentSearchSelected(null).
   */
  val recentSearchSelectedLiveData = _recentSearchSelectedLiveData as LiveData<String>

  /**
   * The first element is the tab in effect when the search was submitted; it is null if no tab was
   * set yet.
   */
  private val _searchedQueryLiveData = MutableLiveData<Pair<TabType?, String>>()
  val searchedQueryLiveData = _searchedQueryLiveData as LiveData<Pair<TabType?, String>>

  private val _selectedCityLiveData = MutableLiveData<EventCity>()
  val selectedCityLiveData = _selectedCityLiveData as LiveData<EventCity>

  private val _searchedPlacesLiveData = MutableLiveData<List<Place>>()
  val searchedPlacesLiveData = _searchedPlacesLiveData as LiveData<List<Place>>

  /**
   * Passing null clears the category for all observers; onTagSelected treats null the same way.
   */
  fun onCategorySelected(category: Category?) {
    _categoryValueLiveData.value = category
  }

  fun onCityChanged(city: EventCity) {
    _selectedCityLiveData.value = city
  }

  fun onLocationInputChanged(value: SearchLocationParam) {
    _searchLocationValueLiveData.value = value
  }

  fun onPlacesChanges(places: List<Place>) {
    _searchedPlacesLiveData.value = places
  }

  fun onRecentSearchSelected(selected: String?) {
    _recentSearchSelectedLiveData.setValue(selected)
  }

  /**
   * A null search is stored as-is even though the public type is LiveData<String>.
   */
  fun onSearchChanged(search: String?) {
    _searchValueLiveData.value = search
  }

  /**
   * Reads the tab at click time, so the query is tied to the latest onTabChanged call. Example:
   * onTabChanged(t) followed by onSearchClicked("jazz") emits Pair(t, "jazz").
   */
  fun onSearchClicked(searchQuery: String) {
    _searchedQueryLiveData.value = Pair(_tabTypeLiveData.value, searchQuery)
  }

  fun onTabChanged(tabType: TabType) {
    _tabTypeLiveData.value = tabType
  }

  fun onTagSelected(tag: Tag?) {
    _tagValueLiveData.value = tag
  }
}
