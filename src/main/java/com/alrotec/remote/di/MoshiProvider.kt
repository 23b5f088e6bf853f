/*
 * Builds a new Moshi whose only added adapter is a FeedRemoteAdapter, which is itself given the
 * Moshi registered as DEF_MOSHI.
 */
package com.alrotec.remote.di

import com.alrotec.remote.feed.model.FeedRemoteAdapter
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class MoshiProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> Moshi {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): Moshi {
        return Moshi.Builder().apply {
            // Moshi consults adapters added on the builder before its built-in ones, so
            // FeedRemoteAdapter takes precedence for the types it handles.
            add(FeedRemoteAdapter(scope.get<Moshi>(named("DEF_MOSHI"))))
        }.build()
    }
}
