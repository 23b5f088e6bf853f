package com.alrotec.domain.di

import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda133(private val module: xd.a_2) : Lambda<GetPopularExperiencesInteractor>(1), l_2<a_2, GetPopularExperiencesInteractor> {

    override fun invoke(it: a_2): GetPopularExperiencesInteractor {
        // Same shape as DomainModuleLambda132: the remote source comes first, then the Executor
        // requested with an empty first argument.
        return GetPopularExperiencesInteractor(module.f.a.b(f_2("", ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource, module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor)
    }
}
