package com.alrotec.remote.di

import com.alrotec.remote.importantnumbers.mapper.RemoteImportantNumberMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteImportantNumberMapperDefinition : (FunctionObserver) -> RemoteImportantNumberMapper {
    override fun invoke(it: FunctionObserver) = RemoteImportantNumberMapper()
}
