/*
 * Query params for all curated lists, carrying only a holder for a location that may be null.
 */
package com.alrotec.domain.curatedlist.model

import com.alrotec.domain.general.model.Location
import com.alrotec.presenter.general.Holder

data class GetAllCuratedListsParams(
    val locationHolder: Holder<Location?>
)
