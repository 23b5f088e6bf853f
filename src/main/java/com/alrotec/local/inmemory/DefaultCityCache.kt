/*
 * Holds a mutable default city, which starts as Jeddah.
 */
package com.alrotec.local.inmemory

import com.alrotec.domain.city.City
import com.alrotec.domain.general.model.Location

class DefaultCityCache {

    var city: City = City("Jeddah", "جدة", Location(21.484491, 39.18364))
}
