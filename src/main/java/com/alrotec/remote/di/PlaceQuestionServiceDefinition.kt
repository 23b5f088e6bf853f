package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.questions.PlaceQuestionService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val PlaceQuestionServiceDefinition: (Module) -> Definition<PlaceQuestionService> =
    { module ->
        {
            // ServiceFactory is looked up without a name on every call, then
            // makePlaceQuestionService builds the service.
            get<ServiceFactory>()
                .makePlaceQuestionService()
        }
    }
