/*
 * Converts the network autocomplete response into the domain result: tags and categories go
 * through the simple autocomplete mapper, and each article hit is unwrapped before the article
 * mapper converts it.
 */
package com.alrotec.remote.article.mapper

import com.alrotec.domain.article.model.AutocompleteResult
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.article.model.AutocompleteResponse
import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper

class AutocompleteResponseMapper : Mapper<AutocompleteResponse, AutocompleteResult> {
    private val articleMapper = RemoteArticleMapper()
    private val simpleMapper = SimpleAutocompleteModelMapper()

    override fun mapFrom(input: AutocompleteResponse): AutocompleteResult {
        val tags = input.tags.map { simpleMapper.mapFrom(it) }
        // Categories may be missing from the response, so null becomes an empty list, while tags
        // and articles are mapped as they are.
        val categories = input.categories?.map { simpleMapper.mapFrom(it) } ?: arrayListOf()
        val articles = input.articles.map { articleMapper.mapFrom(it.item) }
        return AutocompleteResult(tags, categories, articles)
    }
}
