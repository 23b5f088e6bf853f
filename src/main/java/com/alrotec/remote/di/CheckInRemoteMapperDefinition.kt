package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.CheckInRemoteMapper
import ud.a_2

/**
 * Builds a new CheckInRemoteMapper on each call; it takes no dependencies.
 */
internal object CheckInRemoteMapperDefinition : (a_2) -> CheckInRemoteMapper {
    override fun invoke(it: a_2): CheckInRemoteMapper {
        return CheckInRemoteMapper()
    }
}
