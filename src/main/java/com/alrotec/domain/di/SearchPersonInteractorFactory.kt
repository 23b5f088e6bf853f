package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.SearchPersonInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Implements (a_2) -> SearchPersonInteractor. Each invoke constructs a fresh interactor, and
 * nothing is cached here.
 */
class SearchPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> SearchPersonInteractor {

    override fun invoke(it: a_2): SearchPersonInteractor {
        val m = b_2.m
        // The as casts are checked only at run time, so a mismatched type throws
        // ClassCastException when invoke runs.
        return SearchPersonInteractor(
            module.f.a.b(f_2("", PersonRemoteSource::class, null, m)) as PersonRemoteSource /* = com.alrotec.domain.person.source.PersonRemoteSource */,
            module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, m)) as PersonMutableInfoPacker /* = com.alrotec.domain.person.PersonMutableInfoPacker */,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, m)) as Executor /* = java.util.concurrent.Executor */
        )
    }
}
