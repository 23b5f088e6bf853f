/*
 * Groups autocomplete tag, category and article matches; the flag, false by default, marks
 * tags-only requests.
 */
package com.alrotec.domain.article.model

import com.alrotec.domain.general.model.SimpleAutocompleteModel

data class AutocompleteResult(
    val tags: List<SimpleAutocompleteModel>,
    val categories: List<SimpleAutocompleteModel>,
    val articles: List<Article>,
    val isOnlyTagsRequest: Boolean = false,
)
