package com.alrotec.domain.di

import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.util.concurrent.Executor
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Each invoke builds a new GetPagedTipsInteractor. Whether its five dependencies are shared
 * between instances depends on how the registry binds them.
 */
internal class GetPagedTipsInteractorFactory(private val module: Module) :
    (FunctionObserver) -> GetPagedTipsInteractor {
    override fun invoke(it: FunctionObserver): GetPagedTipsInteractor {
        // Every dependency is looked up by type under the unnamed qualifier. A cast throws if the
        // registry hands back another type, so wiring errors surface here when the interactor is
        // created.
        return GetPagedTipsInteractor(
            module.context.registry.resolve(InjectParameters("", TipsRemoteSourcesFacade::class, null, FunctionCityObserver.DEFAULT)) as TipsRemoteSourcesFacade,
            module.context.registry.resolve(InjectParameters("", TipVotesPacker::class, null, FunctionCityObserver.DEFAULT)) as TipVotesPacker,
            module.context.registry.resolve(InjectParameters("", ReportedTipsFilterManager::class, null, FunctionCityObserver.DEFAULT)) as ReportedTipsFilterManager,
            module.context.registry.resolve(InjectParameters("", UserInfoLocalSource::class, null, FunctionCityObserver.DEFAULT)) as UserInfoLocalSource,
            module.context.registry.resolve(InjectParameters("", Executor::class, null, FunctionCityObserver.DEFAULT)) as Executor
        )
    }
}
