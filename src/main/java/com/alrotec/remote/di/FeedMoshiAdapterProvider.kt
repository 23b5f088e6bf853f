/*
 * Supplies a Retrofit MoshiConverterFactory that converts request and response bodies with the
 * Moshi instance registered under FEED_MOSHI.
 */
package com.alrotec.remote.di

import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.converter.moshi.MoshiConverterFactory

internal class FeedMoshiAdapterProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> MoshiConverterFactory {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): MoshiConverterFactory {
        // Whatever adapters the FEED_MOSHI instance carries are the ones Retrofit uses for these
        // bodies.
        return MoshiConverterFactory.create(scope.get<Moshi>(named("FEED_MOSHI")))
    }
}
