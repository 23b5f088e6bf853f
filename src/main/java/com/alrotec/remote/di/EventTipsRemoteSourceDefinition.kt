/*
 * Supplies Koin with an EventTipsRemoteSource: each invoke resolves the tips service, a named tip
 * mapper and a named Moshi, then builds a new EventTipsRemoteSourceImpl.
 */
package com.alrotec.remote.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.event.source.EventTipsRemoteSourceImpl
import com.alrotec.remote.tip.RemoteTipMapper
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EventTipsRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> EventTipsRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventTipsRemoteSource {
        // EVENT_TIP_MAPPER selects one of several RemoteTipMapper definitions; the same name is
        // also resolved for person tips.
        return EventTipsRemoteSourceImpl(
            eventTipsService = scope.get<EventTipsService>(),
            tipMapper = scope.get<RemoteTipMapper>(named("EVENT_TIP_MAPPER")),
            moshi = scope.get<Moshi>(named("DEF_MOSHI"))
        )
    }
}
