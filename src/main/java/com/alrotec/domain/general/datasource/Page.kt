/*
 * One fetched page: its items, total count and optional next page number.
 */
package com.alrotec.domain.general.datasource

data class Page<T>(
    val totalCount: Int,
    val list: List<T>,
    val nextPage: Int? = null
)
