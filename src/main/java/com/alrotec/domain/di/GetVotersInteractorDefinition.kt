package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.vote.interactor.GetVotersInteractor
import com.alrotec.domain.vote.source.VotersRemoteSource
import ga.Function1
import java.util.concurrent.Executor
import sd.InjectParameters
import ud.FunctionObserver
import ud.LazyModeSync
import xd.Module

/**
 * Factory for GetVotersInteractor; its Executor is the one resolved under "NETWORK_EXECUTOR"
 * together with the Executor type.
 */
internal class GetVotersInteractorDefinition(private val thisModule: Module) :
    Function1<FunctionObserver, GetVotersInteractor> {
    /**
     * Three lookups run left to right: VotersRemoteSource, PersonMutableInfoPacker, then Executor;
     * each cast throws ClassCastException on a mismatched instance.
     */
    override fun invoke(it: FunctionObserver): GetVotersInteractor = GetVotersInteractor(
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = VotersRemoteSource::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as VotersRemoteSource,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "",
                type = PersonMutableInfoPacker::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as PersonMutableInfoPacker,
        thisModule.context.singleInstance.get(
            InjectParameters(
                identifier = "NETWORK_EXECUTOR",
                type = Executor::class,
                qualifier = null,
                mode = LazyModeSync.DEFAULT
            )
        ) as Executor
    )
}
