/*
 * Supplies a Koin definition for a RemoteTipMapper fixed to Tip.Type.EVENT, whose
 * UserInfoLocalSource is resolved from the scope on each invoke.
 */
package com.alrotec.remote.di

import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.tip.RemoteTipMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventTipMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> RemoteTipMapper {
    /**
     * Only the Tip.Type differs from the article, experience and place tip definitions.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteTipMapper(
        type = Tip.Type.EVENT,
        userLocal = scope.get<UserInfoLocalSource>()
    )
}
