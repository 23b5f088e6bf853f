package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.personallist.service.PersonalListService
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem12(
    private val thisModule: xd.a_2
) : (a_2) -> PersonalListService {
    override fun invoke(it: a_2): PersonalListService {
        // The lookup result is cast to ServiceFactory. A result of any other type throws
        // ClassCastException before makePersonalListsService runs.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory)
            .makePersonalListsService()
    }
}
