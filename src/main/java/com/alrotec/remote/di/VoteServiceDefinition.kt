package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.vote.service.VoteService
import sd.f_2
import ud.a_2
import ud.b_2

val VoteServiceDefinition: (xd.a_2) -> (a_2) -> VoteService =
    { module ->
        {
            // The vote service is not built here; it is delegated to ServiceFactory, which is
            // looked up on every call.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makeVoteService()
        }
    }
