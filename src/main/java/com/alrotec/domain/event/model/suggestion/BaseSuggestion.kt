/*
 * Common parent that carries a suggestion's id, its tab and an optional item count.
 */
package com.alrotec.domain.event.model.suggestion

import com.alrotec.presenter.search.adapter.TabType

open class BaseSuggestion(
    open val id: Long, val type: TabType, open val itemsCount: Int? = 0
)
