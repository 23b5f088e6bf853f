package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.PersonFetchInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds PersonFetchInteractor from a remote source, an info packer and the CONTEXT_PROVIDER
 * ContextProvider. No Executor is passed here.
 */
class PersonFetchInteractorFactory(private val module: xd.a_2) : (a_2) -> PersonFetchInteractor {

    override fun invoke(it: a_2): PersonFetchInteractor {
        val m = b_2.m
        // Every invoke constructs a new instance. Each as cast throws ClassCastException on a type
        // mismatch.
        return PersonFetchInteractor(
            module.f.a.b(f_2("", PersonRemoteSource::class, null, m)) as PersonRemoteSource /* = com.alrotec.domain.person.source.PersonRemoteSource */,
            module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, m)) as PersonMutableInfoPacker /* = com.alrotec.domain.person.PersonMutableInfoPacker */,
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */
        )
    }
}
