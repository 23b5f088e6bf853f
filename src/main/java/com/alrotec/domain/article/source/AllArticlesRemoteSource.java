/*
 * Supplies paged article lists, unfiltered or restricted to one city by its ID.
 */
package com.alrotec.domain.article.source;

import com.alrotec.domain.article.model.Article;
import com.alrotec.domain.general.datasource.Page;

public interface AllArticlesRemoteSource {
    Page<Article> getArticles(int page, int size);

    Page<Article> getArticlesByCity(int page, int size, long cityId);
}
