/*
 * Declares the Retrofit endpoints for creating, deleting, changing and listing votes on check-ins,
 * photos and tips. Every method takes the full relative path through @Url, so the caller picks the
 * endpoint for each object kind and this interface stays shared. Each method returns an unexecuted
 * Call, and the caller decides when and how to run it. Create calls decode the stored vote, while
 * delete and revote return Call<Void> and expose only the status.
 */
package com.alrotec.remote.vote.service

import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.vote.model.VoteRemote
import com.alrotec.remote.vote.model.VoteRemoteRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface VoteService {

    @POST
    fun postCheckInVote(
        @Url path: String,
        @Body request: VoteRemoteRequest.CreateCheckInVote
    ): Call<VoteRemote.CheckIn>

    @POST
    fun postPhotoVote(
        @Url path: String,
        @Body request: VoteRemoteRequest.CreatePhotoVote
    ): Call<VoteRemote.Photo>

    @POST
    fun postTipVote(
        @Url path: String,
        @Body request: VoteRemoteRequest.CreateTipVote
    ): Call<VoteRemote.Tip>

    @DELETE
    fun deleteVote(
        @Url path: String
    ): Call<Void>

    @PATCH
    fun updateVote(
        @Url path: String,
        @Body request: VoteRemoteRequest.Revote
    ): Call<Void>

    /**
     * Filters by parent_ids, a comma-joined id string. Callers that pass only pageSize by name get
     * page FIRST_PAGE.
     */
    @GET
    fun getCheckInsVotes(
        @Url url: String,
        @Query("parent_ids") ids: String,
        @Query("page") page: Int = FIRST_PAGE,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<VoteRemote.CheckIn>>

    @GET
    fun getPhotosVotes(
        @Url url: String,
        @Query("parent_ids") ids: String,
        @Query("page") page: Int = FIRST_PAGE,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<VoteRemote.Photo>>

    @GET
    fun getTipsVotes(
        @Url url: String,
        @Query("parent_ids") ids: String,
        @Query("page") page: Int = FIRST_PAGE,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<VoteRemote.Tip>>

    companion object {
        // The page value sent when a caller omits page.
        private const val FIRST_PAGE = 1
    }
}
