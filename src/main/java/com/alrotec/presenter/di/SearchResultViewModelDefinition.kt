package com.alrotec.presenter.di

import com.alrotec.presenter.search.result.SearchResultViewModel
import ga.l_2
import ud.a_2

/**
 * A stateless object: each invoke builds a fresh SearchResultViewModel with no dependencies.
 */
internal object SearchResultViewModelDefinition : l_2<a_2, SearchResultViewModel> {
    override fun invoke(it: a_2) = SearchResultViewModel()
}
