/*
 * Declares remote article calls: load one article by FetchId, fetch a body text by body ID and
 * tag, search in pages, and get autocomplete suggestions.
 */
package com.alrotec.domain.article.source;

import com.alrotec.domain.article.model.Article;
import com.alrotec.domain.event.model.EventAutocompleteParams;
import com.alrotec.domain.event.model.suggestion.BaseSuggestion;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.general.model.FetchId;

import java.util.List;

public interface ArticleRemoteSource {
    Article fetchArticle(FetchId articleId);

    String fetchBody(FetchId articleId, String bodyId, int tag);

    /**
     * cityId and tagId are boxed Longs, so callers can pass null.
     */
    Page<Article> search(int page, int size, Long cityId, String query, Long tagId);

    List<BaseSuggestion> getSuggestions(EventAutocompleteParams autocompletionParams);
}
