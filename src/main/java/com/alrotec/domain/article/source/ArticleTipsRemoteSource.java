/*
 * Pages through an article's tips, posts one under a user ID, and deletes one by tip ID.
 */
package com.alrotec.domain.article.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.tip.model.Tip;

public interface ArticleTipsRemoteSource {
    Page<Tip> getTips(long articleId, int page, int size);

    void postTip(long articleId, long userId, String content);

    void deleteTip(long tipId);
}
