package com.alrotec.remote.di

import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.user.UserBookmarksRemoteSourceImpl
import com.alrotec.remote.user.UserService
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem116(
    private val thisModule: xd.a_2
) : (a_2) -> UserBookmarksRemoteSource {
    override fun invoke(it: a_2): UserBookmarksRemoteSource {
        // eventPagedMapper and placePagedMapper share the PageKeyedRemotePageMapper class. Only
        // their strings, "EVENT_PAGED_MAPPER" and "PLACE_PAGED_MAPPER", separate them, so keep
        // each with its parameter.
        return UserBookmarksRemoteSourceImpl(
            service = thisModule.f.a.b(f_2("", UserService::class, null, b_2.m)),
            eventPagedMapper = thisModule.f.a.b(
                f_2("EVENT_PAGED_MAPPER", PageKeyedRemotePageMapper::class, null, b_2.m)
            ),
            placePagedMapper = thisModule.f.a.b(
                f_2("PLACE_PAGED_MAPPER", PageKeyedRemotePageMapper::class, null, b_2.m)
            )
        )
    }
}
