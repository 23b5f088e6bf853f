/*
 * Builds a paged listing of one person's tips of a given type by wrapping a new
 * PersonTipsDataSource.Factory. The interactor holds the long-lived sources and the network
 * executor, while each call's Input supplies the person, the type and the page cache, so every
 * execute call gets its own factory.
 */
package com.alrotec.domain.person.interactor

import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.data.PersonTipsDataSource
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetPersonTipsInteractor(
    private val remote: PersonTipsRemoteSource,
    private val voteRemote: VoteRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    private val guestCache: GuestCache,
    private val networkExecutor: Executor
) : Interactor<GetPersonTipsInteractor.Input, Listing<Tip>> {

    override fun execute(input: Input): Listing<Tip> {
        val factory = PersonTipsDataSource.Factory(
            input.personId,
            input.type,
            remote,
            input.pagesCache,
            voteRemote,
            userLocalSource,
            guestCache,
            networkExecutor
        )
        return factory.toListing()
    }

    /**
     * Per-call parameters; pagesCache comes from the caller, not from the interactor.
     */
    class Input(
        val personId: Long,
        val type: Tip.Type,
        val pagesCache: PagesInMemoryCache<Tip>
    )
}
