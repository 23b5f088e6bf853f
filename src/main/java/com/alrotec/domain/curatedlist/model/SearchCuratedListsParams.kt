package com.alrotec.domain.curatedlist.model

/**
 * Search params whose two fields both default to null, so either one can be left out.
 */
data class SearchCuratedListsParams(
    val text: String? = null,
    val cityId: Long? = null
)
