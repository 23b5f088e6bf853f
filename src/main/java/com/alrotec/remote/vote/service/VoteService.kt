package com.alrotec.remote.vote.service

import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.vote.model.VoteRemote
import com.alrotec.remote.vote.model.VoteRemoteRequest
import me.a_2
import me.b_2
import me.f_2
import me.n_2
import me.o_2
import me.t_2
import me.y

/**
 * Every method takes its full path or url from the caller, so the endpoint for each object type is
 * chosen in VoteRemoteSourceImpl, not here.
 */
interface VoteService {

    @o_2
    fun postCheckInVote(
        @y path: String,
        @a_2 request: VoteRemoteRequest.CreateCheckInVote
    ): je.b_2<VoteRemote.CheckIn>

    @o_2
    fun postPhotoVote(
        @y path: String,
        @a_2 request: VoteRemoteRequest.CreatePhotoVote
    ): je.b_2<VoteRemote.Photo>

    @o_2
    fun postTipVote(
        @y path: String,
        @a_2 request: VoteRemoteRequest.CreateTipVote
    ): je.b_2<VoteRemote.Tip>

    @b_2
    fun deleteVote(
        @y path: String
    ): je.b_2<Void>

    @n_2
    fun updateVote(
        @y path: String,
        @a_2 request: VoteRemoteRequest.Revote
    ): je.b_2<Void>

    /**
     * ids is a comma-joined list of parent ids. page defaults to FIRST_PAGE, so a caller that only
     * sets page_size reads just the first page.
     */
    @f_2
    fun getCheckInsVotes(
        @y url: String,
        @t_2("parent_ids") ids: String,
        @t_2("page") page: Int = FIRST_PAGE,
        @t_2("page_size") pageSize: Int
    ): je.b_2<PageKeyedRemotePage<VoteRemote.CheckIn>>

    @f_2
    fun getPhotosVotes(
        @y url: String,
        @t_2("parent_ids") ids: String,
        @t_2("page") page: Int = FIRST_PAGE,
        @t_2("page_size") pageSize: Int
    ): je.b_2<PageKeyedRemotePage<VoteRemote.Photo>>

    @f_2
    fun getTipsVotes(
        @y url: String,
        @t_2("parent_ids") ids: String,
        @t_2("page") page: Int = FIRST_PAGE,
        @t_2("page_size") pageSize: Int
    ): je.b_2<PageKeyedRemotePage<VoteRemote.Tip>>

    companion object {
        // The first page is numbered 1, not 0.
        private const val FIRST_PAGE = 1
    }
}
