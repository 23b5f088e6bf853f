package com.alrotec.presenter.di

import com.alrotec.local.inmemory.CategoriesCache
import com.alrotec.presenter.places.search.SearchPlacesHostViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new SearchPlacesHostViewModel on every call. Its only dependency is CategoriesCache,
 * looked up through module.
 */
class SearchPlacesHostViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> SearchPlacesHostViewModel {
    override fun invoke(it: a_2): SearchPlacesHostViewModel {
        val categoriesCache: CategoriesCache = module.f.a.b(f_2("", CategoriesCache::class, null, b_2.m)) as CategoriesCache
        return SearchPlacesHostViewModel(
            categoriesCache = categoriesCache
        )
    }
}
