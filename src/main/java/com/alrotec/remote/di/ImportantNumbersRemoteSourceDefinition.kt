package com.alrotec.remote.di

import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import com.alrotec.remote.importantnumbers.mapper.RemoteImportantNumberMapper
import com.alrotec.remote.importantnumbers.source.ImportantNumbersRemoteSourceImpl
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ImportantNumbersRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> ImportantNumbersRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): ImportantNumbersRemoteSource {
        // Arguments are named, so listing moshi before mapper need not follow constructor order.
        // moshi is requested with "DEF_MOSHI"; the mapper uses no name.
        return ImportantNumbersRemoteSourceImpl(
            moshi = scope.get<Moshi>(named("DEF_MOSHI")),
            mapper = scope.get<RemoteImportantNumberMapper>()
        )
    }
}
