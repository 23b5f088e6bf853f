package com.alrotec.remote.di

import com.alrotec.remote.city.CityRemoteMapper
import ud.a_2

/**
 * Builds a new CityRemoteMapper on each call; it takes no dependencies.
 */
internal object CityRemoteMapperDefinition : (a_2) -> CityRemoteMapper {
    override fun invoke(it: a_2): CityRemoteMapper {
        return CityRemoteMapper()
    }
}
