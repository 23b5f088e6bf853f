/*
 * Immutable, all-optional event filter choices; each change is made with copy.
 */
package com.alrotec.presenter.event.home.filters

import kotlin.Pair

data class FilterParams(
    val text: String? = null,
    val dateRange: DateRange? = null,
    val audienceId: Long? = null,
    val categoriesIds: Set<Long>? = null,
    val tag: Pair<Long, String>? = null
) {

    /**
     * Only null fields count, so an empty categoriesIds set makes this false.
     */
    fun isEmpty() = text == null && dateRange == null && audienceId == null && categoriesIds == null && tag == null

}
