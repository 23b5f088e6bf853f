package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.questions.PlaceQuestionService
import sd.f_2
import ud.a_2
import ud.b_2

val PlaceQuestionServiceDefinition: (xd.a_2) -> (a_2) -> PlaceQuestionService =
    { module ->
        {
            // ServiceFactory is looked up under an empty name on every call, then
            // makePlaceQuestionService builds the service.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makePlaceQuestionService()
        }
    }
