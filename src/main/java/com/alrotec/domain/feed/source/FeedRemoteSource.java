/*
 * Fetches one Page of FeedItem for a given page number and page size.
 */
package com.alrotec.domain.feed.source;

import com.alrotec.domain.feed.model.FeedItem;
import com.alrotec.domain.general.datasource.Page;

public interface FeedRemoteSource {
    Page<FeedItem> getFeed(int page, int pageSize);
}
