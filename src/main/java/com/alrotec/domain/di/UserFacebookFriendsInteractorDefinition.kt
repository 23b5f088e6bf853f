package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.interactor.UserFacebookFriendsInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [UserFacebookFriendsInteractor] with its dependencies resolved through [module]. */
internal class UserFacebookFriendsInteractorDefinition(private val module: xd.a_2) : l_2<a_2, UserFacebookFriendsInteractor> {
    /**
     * it is never read; all three dependencies, the Executor included, are requested with an empty
     * string as the first argument.
     */
    override fun invoke(it: a_2): UserFacebookFriendsInteractor {
        // Each as cast throws ClassCastException if module returns an object of another type.
        return UserFacebookFriendsInteractor(
            module.f.a.b(f_2("", UserRemoteSource::class, null, b_2.m)) as UserRemoteSource,
            module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, b_2.m)) as PersonMutableInfoPacker,
            module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor
        )
    }
}
