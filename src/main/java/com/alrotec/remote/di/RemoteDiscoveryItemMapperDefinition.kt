package com.alrotec.remote.di

import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteDiscoveryItemMapperDefinition : (FunctionObserver) -> RemoteDiscoveryItemMapper {
    override fun invoke(it: FunctionObserver) = RemoteDiscoveryItemMapper()
}
