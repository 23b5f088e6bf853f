package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.remote.places.mapper.RemotePlaceMapper
import com.alrotec.remote.places.model.RemotePlace
import ud.a_2

internal object RemotePlaceMapperProvider : (a_2) -> Mapper<RemotePlace, Place> {
    override operator fun invoke(it: a_2): Mapper<RemotePlace, Place> {
        // Returned as Mapper<RemotePlace, Place>, hiding the concrete class; a new instance per
        // call.
        return RemotePlaceMapper()
    }
}
