package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.categories.interactor.GetCategoriesInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.local.inmemory.CategoriesCache
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for GetCategoriesInteractor; unlike most definitions here, ContextProvider comes last in
 * the argument list.
 */
internal class GetCategoriesInteractorDefinition(
    private val thisModule: Module
) : Function1<FunctionObserver, GetCategoriesInteractor> {
    /**
     * The casts give each argument its static type, so a reordering that mismatches the
     * constructor fails to compile, while a wrong runtime instance fails at the cast.
     */
    override fun invoke(it: FunctionObserver): GetCategoriesInteractor = GetCategoriesInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = PlaceRemoteSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as PlaceRemoteSource,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = CategoriesCache::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as CategoriesCache,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "CONTEXT_PROVIDER",
                type = ContextProvider::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as ContextProvider
    )
}
