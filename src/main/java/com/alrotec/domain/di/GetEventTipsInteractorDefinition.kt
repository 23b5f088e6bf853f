package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.interactor.GetEventTipsInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [GetEventTipsInteractor] with its dependencies resolved through [module]. */
internal class GetEventTipsInteractorDefinition(private val module: xd.a_2) : l_2<a_2, GetTipsInteractor> {
    /**
     * The return type is GetTipsInteractor, so callers of this definition see only that type; the
     * event-specific class is chosen here.
     */
    override fun invoke(it: a_2): GetTipsInteractor {
        // Five distinct cast types keep argument order checked at compile time; only
        // ContextProvider uses the "CONTEXT_PROVIDER" string.
        return GetEventTipsInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", TipVotesPacker::class, null, b_2.m)) as TipVotesPacker,
            module.f.a.b(f_2("", ReportedTipsFilterManager::class, null, b_2.m)) as ReportedTipsFilterManager,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            module.f.a.b(f_2("", EventTipsRemoteSource::class, null, b_2.m)) as EventTipsRemoteSource
        )
    }
}
