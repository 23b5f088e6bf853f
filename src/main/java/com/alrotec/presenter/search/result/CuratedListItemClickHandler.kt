/*
 * Forwards each clicked curated list to the search result fragment's curated list click handler.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.curatedlist.model.CuratedList
import kotlin.jvm.functions.Function1

internal class CuratedListItemClickHandler(private val fragment: SearchResultFragment) : Function1<CuratedList, Unit> {

    override fun invoke(curatedList: CuratedList) {
        fragment.onCuratedListItemClick(curatedList)
    }
}
