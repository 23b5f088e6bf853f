/*
 * Pages discoveries; city ID, category IDs and type are nullable, with category IDs passed as one
 * string.
 */
package com.alrotec.domain.discovery.source;

import com.alrotec.domain.discovery.model.Discovery;
import com.alrotec.domain.general.datasource.Page;

public interface DiscoveryListRemoteSource {
    Page<Discovery> getDiscoveryList(int page, int size, Long cityId, String categoryIds, String type);
}
