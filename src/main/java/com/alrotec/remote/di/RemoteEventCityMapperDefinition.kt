package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteEventCityMapperDefinition : (FunctionObserver) -> RemoteEventCityMapper {
    override fun invoke(it: FunctionObserver) = RemoteEventCityMapper()
}
