package com.alrotec.remote.general.mapper;

import com.alrotec.domain.article.model.ArticleForUgc;
import com.alrotec.domain.general.model.Mapper;
import com.alrotec.remote.general.model.RemoteUgcArticle;

/**
 * A class that maps between the article UGC remote model & domain models.
 *
 * @see RemoteUgcArticle the remote model
 * @see ArticleForUgc the domain model
 */
public final class RemoteArticleForUgcMapper implements Mapper<RemoteUgcArticle, ArticleForUgc> {
    @Override
    public ArticleForUgc mapFrom(RemoteUgcArticle remote) {
        // A null remote maps to null. Id, both names and featured image are copied as they are.
        return remote == null ? null : new ArticleForUgc(remote.getId(), remote.getNameEn(), remote.getNameAr(), remote.getFeaturedImage());
    }

    @Override
    public RemoteUgcArticle mapTo(ArticleForUgc ugc) {
        // Delegates to the Mapper interface's default mapTo instead of building a remote article
        // here.
        return Mapper.DefaultImpls.mapTo(this, ugc);
    }
}
