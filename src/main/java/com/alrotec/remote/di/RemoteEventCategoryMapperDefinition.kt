package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.RemoteEventCategoryMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteEventCategoryMapperDefinition : (FunctionObserver) -> RemoteEventCategoryMapper {
    override fun invoke(it: FunctionObserver) = RemoteEventCategoryMapper()
}
