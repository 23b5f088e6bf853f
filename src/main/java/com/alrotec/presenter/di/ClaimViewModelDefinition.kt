/*
 * Builds a ClaimViewModel for Koin by resolving six dependencies from the given Scope, all without
 * qualifiers, so each type needs an unqualified definition reachable from that scope. The view
 * model receives both a local user-info source and an interactor that fetches user info, alongside
 * the place-status, verification and claim interactors.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.places.places.interactor.ClaimPlaceInteractor
import com.alrotec.domain.places.places.interactor.GetPlaceStatusInteractor
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.interactor.SendVerificationInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.claim.ClaimViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ClaimViewModelDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, ClaimViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ClaimViewModel {
        // The arguments are named, so their order here need not follow the constructor's parameter
        // order.
        return ClaimViewModel(
            connectionHelper = scope.get<ConnectionHelper>(),
            getPlaceStatusInteractor = scope.get<GetPlaceStatusInteractor>(),
            sendVerificationInteractor = scope.get<SendVerificationInteractor>(),
            claimPlaceInteractor = scope.get<ClaimPlaceInteractor>(),
            userLocal = scope.get<UserInfoLocalSource>(),
            fetchUserInfoInteractor = scope.get<FetchUserInfoInteractor>()
        )
    }
}
