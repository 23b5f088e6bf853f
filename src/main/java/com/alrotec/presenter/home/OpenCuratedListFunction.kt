/*
 * Function object that hands a CuratedList to the home fragment's openCuratedList.
 */
package com.alrotec.presenter.home

import com.alrotec.domain.curatedlist.model.CuratedList

internal class OpenCuratedListFunction(private val homeFragment: HomeFragment) : (CuratedList) -> Unit {
    override fun invoke(p1: CuratedList) {
        homeFragment.openCuratedList(p1)
    }
}
