/*
 * Wraps a list of recent search strings.
 */
package com.alrotec.domain.user.model

data class RecentSearches(
    val searches: List<String>
)
