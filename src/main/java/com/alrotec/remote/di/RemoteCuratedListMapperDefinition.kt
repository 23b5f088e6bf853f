package com.alrotec.remote.di

import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import parameter.FunctionObserver

/**
 * No dependencies, so a stateless object; each invoke builds a new mapper.
 */
internal object RemoteCuratedListMapperDefinition : (FunctionObserver) -> RemoteCuratedListMapper {
    override fun invoke(it: FunctionObserver) = RemoteCuratedListMapper()
}
