package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.PersonFollowersInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same wiring as SearchPersonInteractorFactory: remote source, info packer and the
 * NETWORK_EXECUTOR Executor, in constructor order.
 */
class PersonFollowersInteractorFactory(private val module: xd.a_2) : (a_2) -> PersonFollowersInteractor {

    override fun invoke(it: a_2): PersonFollowersInteractor {
        val m = b_2.m
        // Builds a new PersonFollowersInteractor on every invoke. A wrong type from any lookup
        // fails its cast here.
        return PersonFollowersInteractor(
            module.f.a.b(f_2("", PersonRemoteSource::class, null, m)) as PersonRemoteSource /* = com.alrotec.domain.person.source.PersonRemoteSource */,
            module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, m)) as PersonMutableInfoPacker /* = com.alrotec.domain.person.PersonMutableInfoPacker */,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, m)) as Executor /* = java.util.concurrent.Executor */
        )
    }
}
