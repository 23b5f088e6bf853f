/*
 * A named tag suggestion; like Category, it keeps the base item count at 0.
 */
package com.alrotec.domain.event.model.suggestion

import com.alrotec.presenter.search.adapter.TabType

data class Tag(
    override val id: Long,
    val name: String,
    val tabType: TabType
) : BaseSuggestion(id, tabType)
