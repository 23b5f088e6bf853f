/*
 * Fetches the default city from the remote source on the interactor's context and stores it in the
 * in-memory DefaultCityCache before returning it. If the fetch throws, the cache is not written.
 */
package com.alrotec.domain.city

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.local.inmemory.DefaultCityCache

class GetDefaultCityInteractor(
    contextProvider: ContextProvider,
    private val remote: CityRemoteSource,
    private val cache: DefaultCityCache
) : CoroutineInteractor<Unit, City>(contextProvider) {
    override suspend fun executeOnContext(input: Unit): City {
        return remote.getDefaultCity().also { city ->
            cache.city = city
        }
    }
}
