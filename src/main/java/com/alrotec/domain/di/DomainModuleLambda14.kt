/*
 * Koin definition factory that wraps a VoteRemoteSource, resolved by type, in a PhotoVotesPacker.
 */
package com.alrotec.domain.di

import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.vote.source.VoteRemoteSource
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda14(private val module: Module) : Lambda<PhotoVotesPacker>(2), (Scope, DefinitionParameters) -> PhotoVotesPacker {

    override fun invoke(scope: Scope, it: DefinitionParameters): PhotoVotesPacker {
        // The single dependency is looked up with no qualifier. If no VoteRemoteSource definition
        // exists, Koin throws.
        return PhotoVotesPacker(scope.get<VoteRemoteSource>())
    }
}
