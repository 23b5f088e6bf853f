/*
 * Supplies Koin with a PersonTipsRemoteSource that reads tips from event, place and article
 * services. Each invoke resolves the three services and three tip mappers from the scope and
 * builds a new PersonTipsRemoteSourceImpl.
 */
package com.alrotec.remote.di

import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.person.source.PersonTipsRemoteSourceImpl
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.tip.RemoteTipMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PersonTipsRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> PersonTipsRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): PersonTipsRemoteSource {
        // All three mappers share the RemoteTipMapper type; only the PLACE_TIP_MAPPER,
        // EVENT_TIP_MAPPER and ARTICLE_TIP_MAPPER names decide which one each parameter receives.
        return PersonTipsRemoteSourceImpl(
            eventTipsService = scope.get<EventTipsService>(),
            placeTipsService = scope.get<PlaceTipService>(),
            articleTipsService = scope.get<ArticleTipsService>(),
            placeTipMapper = scope.get<RemoteTipMapper>(named("PLACE_TIP_MAPPER")),
            eventTipMapper = scope.get<RemoteTipMapper>(named("EVENT_TIP_MAPPER")),
            articleTipMapper = scope.get<RemoteTipMapper>(named("ARTICLE_TIP_MAPPER"))
        )
    }
}
