/*
 * Builds a GetPagedTipsInteractor from a Koin scope, mirroring the paged photos factory with the
 * tip facade, tip vote packer and reported-tips filter in place of their photo versions.
 */
package com.alrotec.domain.di

import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetPagedTipsInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPagedTipsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPagedTipsInteractor {
        // The Executor is resolved by type alone, so it is the same unqualified Executor the paged
        // photos factory receives from that scope.
        return GetPagedTipsInteractor(
            scope.get<TipsRemoteSourcesFacade>(),
            scope.get<TipVotesPacker>(),
            scope.get<ReportedTipsFilterManager>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<Executor>()
        )
    }
}
