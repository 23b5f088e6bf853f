/*
 * Checks that getDefaultCity maps the backend's first metropolis into a City with its two names
 * and its latitude and longitude.
 */
package com.alrotec.remote.city

import com.alrotec.domain.city.City
import com.alrotec.domain.city.CityRemoteSource
import com.alrotec.domain.general.model.Location
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The default city: the first of the backend's metropolises. */
@RunWith(RobolectricTestRunner::class)
class CityRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the default city is the first metropolis, with its names and location`() {
        assertEquals(
            City("Coral Bay", "خليج المرجان", Location(21.4858, 39.1925)),
            backend.get<CityRemoteSource>().getDefaultCity()
        )
    }
}
