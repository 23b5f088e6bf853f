/*
 * Creates a GetVotersInteractor for Koin from the remote voters source, a PersonMutableInfoPacker
 * and a named Executor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.vote.interactor.GetVotersInteractor
import com.alrotec.domain.vote.source.VotersRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Registrable directly as a Koin definition.
 */
internal class GetVotersInteractorDefinition(private val thisModule: Module) :
    (Scope, DefinitionParameters) -> GetVotersInteractor {
    /**
     * Source and packer resolve by type, the Executor only under NETWORK_EXECUTOR. Arguments
     * follow constructor order, and an unresolved lookup makes Koin throw.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetVotersInteractor = GetVotersInteractor(
        scope.get<VotersRemoteSource>(
                qualifier = null,
        ) as VotersRemoteSource,
        scope.get<PersonMutableInfoPacker>(
                qualifier = null,
        ) as PersonMutableInfoPacker,
        scope.get<Executor>(
                qualifier = named("NETWORK_EXECUTOR"),
        ) as Executor
    )
}
