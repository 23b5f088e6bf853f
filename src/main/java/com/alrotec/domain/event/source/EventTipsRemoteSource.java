/*
 * Pages an event's tips, posts one under a user ID, and deletes one given both event and tip IDs.
 */
package com.alrotec.domain.event.source;

import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.tip.model.Tip;

public interface EventTipsRemoteSource {
    Page<Tip> getEventTips(long eventId, int page, int size);

    void postTip(long eventId, long userId, String content);

    void deleteTip(long eventId, long tipId);
}
