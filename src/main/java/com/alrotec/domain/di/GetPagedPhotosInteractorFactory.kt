package com.alrotec.domain.di

import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.interactor.GetPagedPhotosInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.util.concurrent.Executor
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Each invoke builds a new GetPagedPhotosInteractor, wired like the paged tips factory but with
 * the photo facade, vote packer and report filter in their place.
 */
internal class GetPagedPhotosInteractorFactory(private val module: Module) :
    (FunctionObserver) -> GetPagedPhotosInteractor {
    override fun invoke(it: FunctionObserver): GetPagedPhotosInteractor {
        // The constructor is positional, so this order must match its parameters. A resolve result
        // of the wrong type fails at the cast, before the interactor exists.
        return GetPagedPhotosInteractor(
            module.context.registry.resolve(InjectParameters("", PhotosRemoteSourcesFacade::class, null, FunctionCityObserver.DEFAULT)) as PhotosRemoteSourcesFacade,
            module.context.registry.resolve(InjectParameters("", PhotoVotesPacker::class, null, FunctionCityObserver.DEFAULT)) as PhotoVotesPacker,
            module.context.registry.resolve(InjectParameters("", ReportedPhotosFilterManager::class, null, FunctionCityObserver.DEFAULT)) as ReportedPhotosFilterManager,
            module.context.registry.resolve(InjectParameters("", UserInfoLocalSource::class, null, FunctionCityObserver.DEFAULT)) as UserInfoLocalSource,
            module.context.registry.resolve(InjectParameters("", Executor::class, null, FunctionCityObserver.DEFAULT)) as Executor
        )
    }
}
