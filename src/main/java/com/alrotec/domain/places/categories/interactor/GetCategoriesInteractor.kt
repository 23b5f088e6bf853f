/*
 * Loads categories from the remote place source, stores them in the in-memory categories cache and
 * returns the same list.
 */
package com.alrotec.domain.places.categories.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.local.inmemory.CategoriesCache

class GetCategoriesInteractor(
    private val remote: PlaceRemoteSource,
    private val cache: CategoriesCache,
    coroutineContextProvider: ContextProvider
) : CoroutineInteractor<Unit, List<Category>>(coroutineContextProvider) {

    /**
     * The cache is written only after the remote call returns, so a failing fetch leaves the
     * earlier cached list in place.
     */
    override suspend fun executeOnContext(params: Unit): List<Category> {
        val categories = remote.getCategories()
        cache.categories = categories
        return categories
    }
}
