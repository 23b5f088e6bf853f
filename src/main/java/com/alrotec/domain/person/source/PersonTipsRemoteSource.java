/*
 * Fetches a person's article, event, experience or place tips in pages, each keyed by personId,
 * page and page size.
 */
package com.alrotec.domain.person.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.tip.model.Tip;

public interface PersonTipsRemoteSource {
    Page<Tip> getPersonArticleTips(long personId, int page, int pageSize);

    Page<Tip> getPersonEventTips(long personId, int page, int pageSize);

    Page<Tip> getPersonExperienceTips(long personId, int page, int pageSize);

    Page<Tip> getPersonPlaceTips(long personId, int page, int pageSize);
}
