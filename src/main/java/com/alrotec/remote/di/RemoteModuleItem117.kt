package com.alrotec.remote.di

import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import com.alrotec.remote.importantnumbers.mapper.RemoteImportantNumberMapper
import com.alrotec.remote.importantnumbers.source.ImportantNumbersRemoteSourceImpl
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem117(
    private val thisModule: xd.a_2
) : (a_2) -> ImportantNumbersRemoteSource {
    override fun invoke(it: a_2): ImportantNumbersRemoteSource {
        // Arguments are named, so listing moshi before mapper need not follow constructor order.
        // moshi is requested with "DEF_MOSHI"; the mapper uses an empty string.
        return ImportantNumbersRemoteSourceImpl(
            moshi = thisModule.f.a.b(
                f_2(
                    "DEF_MOSHI",
                    e0_2::class,
                    null,
                    b_2.m
                )
            ),
            mapper = thisModule.f.a.b(
                f_2("", RemoteImportantNumberMapper::class, null, b_2.m)
            )
        )
    }
}
