/*
 * Builds a SearchPersonViewModel for finding people and acting on them. It gets a search
 * interactor, four relationship interactors for unblocking, following, unfollowing and requesting
 * to follow, and a ConnectionHelper. Each is resolved by type from the Koin scope handed to invoke
 * and passed by name to the constructor, and every call creates a new view model.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.person.interactor.SearchPersonInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.settings.search.SearchPersonViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SearchPersonViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> SearchPersonViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchPersonViewModel {
        val searchPersonInteractor: SearchPersonInteractor = scope.get<SearchPersonInteractor>()
        val unblockPersonInteractor: UnblockPersonInteractor = scope.get<UnblockPersonInteractor>()
        val followPersonInteractor: FollowPersonInteractor = scope.get<FollowPersonInteractor>()
        val unfollowPersonInteractor: UnfollowPersonInteractor = scope.get<UnfollowPersonInteractor>()
        val requestToFollowPersonInteractor: RequestToFollowPersonInteractor = scope.get<RequestToFollowPersonInteractor>()
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // Parameter names drop the word Person, so followPersonInteractor feeds followInteractor
        // and so on. Check each pairing when editing, since follow, unfollow and request-to-follow
        // read alike.
        return SearchPersonViewModel(
            searchInteractor = searchPersonInteractor,
            unblockInteractor = unblockPersonInteractor,
            followInteractor = followPersonInteractor,
            unfollowInteractor = unfollowPersonInteractor,
            requestToFollowInteractor = requestToFollowPersonInteractor,
            connectionHelper = connectionHelper
        )
    }
}
