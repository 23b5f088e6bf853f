/*
 * A bilingual search suggestion with an optional city and place; its item count defaults to null
 * and is passed on to the base.
 */
package com.alrotec.domain.event.model.suggestion

import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.search.adapter.TabType

data class Suggestion(
    override val id: Long,
    val nameEn: String,
    val nameAr: String,
    val city: EventCity.Real?,
    val placeNameAr: String?,
    val placeNameEn: String?,
    val tabType: TabType,
    override val itemsCount: Int? = null
) : BaseSuggestion(id, tabType, itemsCount)
