/*
 * Loads the list of categories through an interactor and publishes loading, result and error
 * states via the inherited ResourceViewModel state. needsFetch lets the screen skip a fetch when
 * state already exists, and onCleared releases the interactor.
 */
package com.alrotec.presenter.places.categories

import timber.log.Timber
import com.alrotec.domain.places.categories.interactor.GetCategoriesInteractor
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.general.SearchLocationParam

class CategoriesViewModel(
    private val interactor: GetCategoriesInteractor,
    cityCache: DefaultCityCache,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<List<Category>>(connectionHelper) {

    /**
     * This starts from the cached city at construction and stays public and mutable, so callers
     * can replace it later.
     */
    var searchLocationParam: SearchLocationParam = SearchLocationParam.Predefined(
        cityCache.city
    )

    /**
     * This is true only while no state has been set, so it turns false once fetchCategories sets
     * the loading state.
     */
    fun needsFetch() = resState.value == null

    fun fetchCategories() {
        Timber.d("fetchCategories")
        // Loading is set before the request starts, so observers see it before any result or
        // error.
        setState(currentState.setLoading())
        interactor.execute(Unit) {
            onComplete {
                setState(currentState.setResult(it))
            }
            onError {
                handleStateError(it)
            }
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        // This releases the interactor's subscription once the ViewModel is destroyed.
        interactor.unsubscribe()
    }
}
