/*
 * Turns a CityRemote into a domain City, copying both names and wrapping latitude and longitude
 * into a Location. Named arguments pair each coordinate by name rather than by position.
 */
package com.alrotec.remote.city

import com.alrotec.domain.city.City
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Mapper

class CityRemoteMapper : Mapper<CityRemote, City> {
    override fun mapFrom(input: CityRemote): City {
        return City(
            nameEn = input.nameEn,
            nameAr = input.nameAr,
            location = Location(
                latitude = input.latitude,
                longitude = input.longitude
            )
        )
    }
}
