/*
 * Keeps the search host's state: an InnerSearchPlacesInput in LiveData plus a plain categoryId.
 * setInput must run first; setLocationValue and setSubcategoriesIds derive from the current value
 * through getCurrentState, which throws before then. Each setter assigns a new copy, so observers
 * get every change, and LiveData's setValue requires the main thread.
 */
package com.alrotec.presenter.places.search

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.local.inmemory.CategoriesCache
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.SearchLocationParam

class SearchPlacesHostViewModel(private val categoryCache: CategoriesCache) : ViewModel() {
    var categoryId: Long? = null
    val searchParams = MutableLiveData<InnerSearchPlacesInput>()

    /**
     * Returns an empty set before setInput has run instead of throwing.
     */
    val subcategoriesIds: Set<Long>
        get() = searchParams.value?.subcategoriesIds ?: emptySet()

    val isInitialised: Boolean get() = searchParams.value != null

    fun getCurrentState(): InnerSearchPlacesInput {
        return searchParams.value
            ?: throw RuntimeException(
                "Trying to use search state before initSearchParams, " +
                    "use isInitialised before call"
            )
    }

    /**
     * A null id returns null without touching the cache.
     */
    fun getCategoryById(categoryId: Long?): Category? = categoryId?.let { categoryCache.getCategoryById(it) }

    fun setInput(outer: OuterPlaceSearchInput, subcategoriesIds: Set<Long>) {
        Timber.d("setInput")
        searchParams.value = InnerSearchPlacesInput(outer, subcategoriesIds)
    }

    fun setLocationValue(location: SearchLocationParam) {
        // location goes in as the first copy argument; the other fields of the outer input are
        // kept.
        val newSearchInput = getCurrentState().outer.copy(location)
        searchParams.value = getCurrentState().copy(outer = newSearchInput)
    }

    fun setSubcategoriesIds(subcategoriesIds: Set<Long>) {
        Timber.d("setSubcategoriesIds")
        searchParams.value = getCurrentState().copy(subcategoriesIds = subcategoriesIds)
    }
}
