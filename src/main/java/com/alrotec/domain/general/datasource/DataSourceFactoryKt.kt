/*
 * Serves page 0 or 1 from a non-empty cache's initial page and other cached pages directly. Misses
 * are fetched remotely and then stored.
 */
@file:JvmName("DataSourceFactoryKt")

package com.alrotec.domain.general.datasource

import com.alrotec.domain.general.model.Unique
import com.alrotec.local.inmemory.PagesInMemoryCache

fun <T : Unique> loadPageWithCache(
    pageNumber: Int,
    cache: PagesInMemoryCache<T>,
    remotePage: () -> Page<T>
): Page<T> = if ((pageNumber == 1 || pageNumber == 0) && !cache.isEmpty()) {
    cache.getInitialPage()
} else if (cache.containsPage(pageNumber)) {
    cache.getPage(pageNumber)!!
} else {
    remotePage().also { cache.putPage(pageNumber, it) }
}
