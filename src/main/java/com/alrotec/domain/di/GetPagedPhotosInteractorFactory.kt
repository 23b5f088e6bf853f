/*
 * Builds a GetPagedPhotosInteractor from a Koin scope, combining the photos remote-sources facade,
 * the vote packer, the reported-photos filter and the user info local source with an Executor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.interactor.GetPagedPhotosInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetPagedPhotosInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPagedPhotosInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPagedPhotosInteractor {
        // None of these lookups uses a qualifier and no context provider is passed; the Executor
        // is whichever unqualified Executor the scope resolves.
        return GetPagedPhotosInteractor(
            scope.get<PhotosRemoteSourcesFacade>(),
            scope.get<PhotoVotesPacker>(),
            scope.get<ReportedPhotosFilterManager>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<Executor>()
        )
    }
}
