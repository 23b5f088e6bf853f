/*
 * Turns an autocomplete result into one flat suggestion list for the articles tab, making a Tag
 * from each tag and a Suggestion from each article; the result's categories are dropped.
 */
package com.alrotec.remote.article.mapper

import com.alrotec.domain.article.model.AutocompleteResult
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.search.adapter.TabType

class ArticleSuggestionMapper : Mapper<AutocompleteResult, List<BaseSuggestion>> {
    override fun mapFrom(input: AutocompleteResult): List<BaseSuggestion> {
        val tags = input.tags.map { Tag(it.id, it.name, TabType.ARTICLES) }
        // Only the id and the English and Arabic names carry over; the three middle fields are
        // always null.
        val articles = input.articles.map { Suggestion(it.id, it.nameEn, it.nameAr, null, null, null, TabType.ARTICLES) }
        // Articles come first, followed by the tags
        return arrayListOf<BaseSuggestion>().apply {
            addAll(articles)
            addAll(tags)
        }
    }
}
