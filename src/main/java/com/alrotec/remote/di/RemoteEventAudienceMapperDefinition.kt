package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.RemoteEventAudienceMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteEventAudienceMapperDefinition : (FunctionObserver) -> RemoteEventAudienceMapper {
    override fun invoke(it: FunctionObserver) = RemoteEventAudienceMapper()
}
