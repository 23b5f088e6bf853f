package com.alrotec.presenter.di

import com.alrotec.domain.person.interactor.SearchPersonInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.settings.search.SearchPersonViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new SearchPersonViewModel on every call from six lookups: search, unblock, follow,
 * unfollow, follow request and the connection helper.
 */
class SearchPersonViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> SearchPersonViewModel {
    override fun invoke(it: a_2): SearchPersonViewModel {
        // These lookups differ only by the requested class. A null or mismatched result throws on
        // the cast and stops construction before the remaining lookups run.
        val searchPersonInteractor: SearchPersonInteractor = module.f.a.b(f_2("", SearchPersonInteractor::class, null, b_2.m)) as SearchPersonInteractor
        val unblockPersonInteractor: UnblockPersonInteractor = module.f.a.b(f_2("", UnblockPersonInteractor::class, null, b_2.m)) as UnblockPersonInteractor
        val followPersonInteractor: FollowPersonInteractor = module.f.a.b(f_2("", FollowPersonInteractor::class, null, b_2.m)) as FollowPersonInteractor
        val unfollowPersonInteractor: UnfollowPersonInteractor = module.f.a.b(f_2("", UnfollowPersonInteractor::class, null, b_2.m)) as UnfollowPersonInteractor
        val requestToFollowPersonInteractor: RequestToFollowPersonInteractor = module.f.a.b(f_2("", RequestToFollowPersonInteractor::class, null, b_2.m)) as RequestToFollowPersonInteractor
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        return SearchPersonViewModel(
            searchPersonInteractor = searchPersonInteractor,
            unblockPersonInteractor = unblockPersonInteractor,
            followPersonInteractor = followPersonInteractor,
            unfollowPersonInteractor = unfollowPersonInteractor,
            requestToFollowPersonInteractor = requestToFollowPersonInteractor,
            connectionHelper = connectionHelper
        )
    }
}
