/*
 * Declares Retrofit GET calls that each return one page of voters wrapped in
 * PageKeyedRemotePage<PersonRemote>. The caller picks the method by the kind of voted object and
 * must execute or enqueue the Call before any request goes out.
 */
package com.alrotec.remote.vote.service

import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.model.PersonRemote
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The people who up-voted one check-in, photo or tip, paged by page and page_size. The path is
 * the voted object's own path plus voters/.
 */
interface VotersService {
    @GET("/checkins/{checkInId}/voters/")
    fun getPlaceCheckInsVoters(
        @Path("checkInId") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>

    /**
     * The unprefixed /photos/ and /tips/ paths are the place objects, and the event and article
     * methods below repeat the same shape under /event/ and /article/.
     */
    @GET("/photos/{photoId}/voters/")
    fun getPlacePhotoVoters(
        @Path("photoId") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>

    @GET("/tips/{tipId}/voters/")
    fun getPlaceTipsVoters(
        @Path("tipId") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>

    @GET("/event/photos/{photoId}/voters/")
    fun getEventPhotoVoters(
        @Path("photoId") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>

    @GET("/event/tips/{tipId}/voters/")
    fun getEventTipsVoters(
        @Path("tipId") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>

    @GET("/article/tips/{tipId}/voters/")
    fun getArticleTipsVoters(
        @Path("tipId") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>
}
