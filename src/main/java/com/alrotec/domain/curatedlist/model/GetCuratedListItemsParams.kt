/*
 * Params for one curated list's items: which list to fetch, plus a holder for a location that may
 * be null.
 */
package com.alrotec.domain.curatedlist.model

import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Location
import com.alrotec.presenter.general.Holder

data class GetCuratedListItemsParams(
    val fetchId: FetchId,
    val locationHolder: Holder<Location?>
)
