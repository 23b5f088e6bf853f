/*
 * Fetches the city list synchronously and returns its first entry, mapped to a domain City, as the
 * default city.
 */
package com.alrotec.remote.city

import com.alrotec.domain.city.City
import com.alrotec.domain.city.CityRemoteSource

internal class CityRemoteSourceImpl(
    private val service: CityService,
    private val mapper: CityRemoteMapper
) : CityRemoteSource {
    override fun getDefaultCity(): City {
        val response = service.getCities().execute().body()
        val cities = response as List<CityRemote>
        // The server's list order decides the default; on an empty list first() throws
        // NoSuchElementException.
        return mapper.mapFrom(cities.first())
    }
}
