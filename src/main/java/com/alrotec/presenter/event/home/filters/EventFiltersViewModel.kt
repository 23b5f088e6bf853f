/*
 * Keeps the user's event filter choices as one immutable FilterParams in LiveData and loads the
 * available filter content through the interactor. Each selection method reads the current params
 * with requireCurrentFilterParams, builds a changed copy and publishes it through setFilter, so
 * observers of currentParams get a new object on every change. Loading starts in fetch, which
 * retry also calls, and results are kept as base-class state; the interactor is unsubscribed in
 * onCleared.
 */
package com.alrotec.presenter.event.home.filters

import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.GetEventFiltersInteractor
import com.alrotec.domain.event.model.EventFiltersContent
import com.alrotec.presenter.general.AutoRetryableViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import kotlin.Pair

class EventFiltersViewModel(connectionHelper: ConnectionHelper, private val getEventFiltersInteractor: GetEventFiltersInteractor) :
    AutoRetryableViewModel<EventFiltersContent>(connectionHelper) {

    /**
     * Starts as an all-null FilterParams, so requireCurrentFilterParams succeeds before any
     * selection is made.
     */
    private val mutableCurrentParams = MutableLiveData<FilterParams>().apply { value = FilterParams() }
    val currentParams: MutableLiveData<FilterParams>
        get() = mutableCurrentParams

    /**
     * When only one id is held, categoriesIds becomes null rather than an empty set, so the
     * isEmpty and hasAnySelectableFilters checks treat categories as unset; otherwise a new set
     * without categoryId is stored, e.g. {3,5} minus 5 gives {3}.
     */
    fun unSelectCategory(categoryId: Long) {
        val filterParams = requireCurrentFilterParams()
        val categoriesIds = filterParams.categoriesIds ?: return
        setFilter(
            filterParams.copy(
                categoriesIds = if (categoriesIds.size == 1) null else categoriesIds.filter { it != categoryId }.toHashSet()
            )
        )
    }

    private fun setFilter(filterParams: FilterParams) {
        mutableCurrentParams.value = filterParams
    }

    fun fetch() {
        if (isLoading()) return

        // Success is wrapped in VMResourceState and passed to setState, and failures go to
        // handleStateError.
        getEventFiltersInteractor.execute(Unit) { onComplete { setState(VMResourceState(it)) };onError { handleStateError(it) } }
    }

    fun hasAnySelectableFilters(): Boolean {
        val value = mutableCurrentParams.value
        // Only categories, audience and date range count here; text and tag are ignored.
        return value?.categoriesIds != null || value?.audienceId != null || value?.dateRange != null
    }


    fun hasAnySelectedCategory() = !requireCurrentFilterParams().categoriesIds.isNullOrEmpty()

    /**
     * A null value counts as empty.
     */
    fun hasEmptyParams() = mutableCurrentParams.value?.isEmpty() ?: true

    fun isContentEmpty() = isStateNull()

    override fun onCleared() {
        super.onCleared()
        getEventFiltersInteractor.unsubscribe()
    }

    /**
     * Throws when the LiveData value is null instead of falling back to defaults.
     */
    fun requireCurrentFilterParams() = mutableCurrentParams.value ?: throw RuntimeException("Filter cannot be null")

    fun resetCategories() {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(categoriesIds = null))
    }

    fun resetSelectableFilters() {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(categoriesIds = null, audienceId = null, dateRange = null))
    }

    /**
     * Goes through fetch, so the isLoading guard applies to retries as well.
     */
    override fun retry() = fetch()

    fun selectAudience(audienceId: Long) {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(audienceId = audienceId))
    }

    /**
     * Adds categoryId to the current set, e.g. {3,5} plus 7 gives {7,3,5}; with single=true the
     * set is replaced by {7} and any tag is cleared.
     */
    fun selectCategory(categoryId: Long, single: Boolean = false) {
        val filterParams = requireCurrentFilterParams()
        val hashSet = hashSetOf(categoryId)
        if (!single && filterParams.categoriesIds != null) hashSet.addAll(filterParams.categoriesIds)
        setFilter(filterParams.copy(categoriesIds = hashSet, tag = if (single) null else filterParams.tag))
    }

    fun selectDateRange(dateRange: DateRange) {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(dateRange = dateRange))
    }

    fun selectTag(tag: Pair<Long, String>) {
        val filterParams = requireCurrentFilterParams()
        // Text and tag are kept mutually exclusive: picking a tag drops the query, and setQuery
        // drops the tag.
        setFilter(filterParams.copy(text = null, tag = tag))
    }

    fun setQuery(query: String?) {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(text = query, tag = null))
    }

    fun unSelectAudience() {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(audienceId = null))
    }

    fun unSelectDateRange() {
        val filterParams = requireCurrentFilterParams()
        setFilter(filterParams.copy(dateRange = null))
    }

}
