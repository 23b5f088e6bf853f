package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.RemoteEventGroupMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteEventGroupMapperDefinition : (FunctionObserver) -> RemoteEventGroupMapper {
    override fun invoke(it: FunctionObserver) = RemoteEventGroupMapper()
}
