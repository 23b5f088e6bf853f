package com.alrotec.domain.person.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.tip.model.Tip;

/**
 * One paged tip query per content type: article, event, experience and place.
 */
public interface PersonTipsRemoteSource {
    Page<Tip> getPersonArticleTips(long j, int i, int i2);

    Page<Tip> getPersonEventTips(long j, int i, int i2);

    Page<Tip> getPersonExperienceTips(long j, int i, int i2);

    Page<Tip> getPersonPlaceTips(long j, int i, int i2);
}
