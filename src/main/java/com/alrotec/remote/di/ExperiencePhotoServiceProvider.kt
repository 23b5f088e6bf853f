package com.alrotec.remote.di

import com.alrotec.remote.experience.ExperiencePhotoService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class ExperiencePhotoServiceProvider(private val thisModule: xd.a_2) : (a_2) -> ExperiencePhotoService {
    override operator fun invoke(it: a_2): ExperiencePhotoService {
        // Each call runs the lookup and makeService again; nothing is cached here, and the
        // argument is unused.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            ExperiencePhotoService::class.java
        )
    }
}
