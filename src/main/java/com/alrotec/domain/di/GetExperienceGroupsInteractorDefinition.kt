package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.GetExperienceGroupsInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.Function1
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for GetExperienceGroupsInteractor, resolving both dependencies from thisModule's context
 * on every invoke.
 */
internal class GetExperienceGroupsInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, GetExperienceGroupsInteractor> {
    /**
     * Argument order follows the constructor: ContextProvider first, then ExperienceRemoteSource;
     * an instance of the wrong type fails at its cast.
     */
    override fun invoke(it: FunctionObserver): GetExperienceGroupsInteractor = GetExperienceGroupsInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "CONTEXT_PROVIDER",
                type = ContextProvider::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as ContextProvider,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = ExperienceRemoteSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as ExperienceRemoteSource
    )
}
