package com.alrotec.presenter.search.result

import com.alrotec.domain.curatedlist.model.CuratedList
import ga.l_2

/**
 * Keeps the fragment referenced; curated list clicks are forwarded without any filtering.
 */
internal class CuratedListItemClickHandler(private val fragment: SearchResultFragment) : l_2<CuratedList, Unit> {

    override fun invoke(curatedList: CuratedList) {
        fragment.onCuratedListItemClick(curatedList)
    }
}
