/*
 * A named category suggestion; its base item count stays at the default 0.
 */
package com.alrotec.domain.event.model.suggestion

import com.alrotec.presenter.search.adapter.TabType

data class Category(
    override val id: Long,
    val name: String,
    val tabType: TabType
) : BaseSuggestion(id, tabType)
