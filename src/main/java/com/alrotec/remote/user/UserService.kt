/*
 * Declares the Retrofit endpoints for the signed-in user's account: profile, sign-up and partial
 * update, bookmarks, follows and blocking, orders, verification and deletion requests. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. Paged lists
 * take page and page_size query values and return a PageKeyedRemotePage. Actions return
 * Call<Void>, so only the HTTP status carries the result. Every path starts with "/", so Retrofit
 * resolves it from the host root of the base URL and drops any path the base URL holds.
 */
package com.alrotec.remote.user

import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.general.model.UniqueRemoteModel
import com.alrotec.remote.person.model.PersonRemote
import com.alrotec.remote.user.model.BookmarksEventRemoteResponse
import com.alrotec.remote.user.model.BookmarksPlaceRemoteResponse
import com.alrotec.remote.user.model.FollowPersonRequest
import com.alrotec.remote.user.model.RemoteOrder
import com.alrotec.remote.user.model.UserRemoteResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    /**
     * Each page holds RemoteOrder items, which OrderMapper turns into Order.
     */
    @GET("/pretix/orders/")
    fun getOrders(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<RemoteOrder>>

    /**
     * A GET on this path reads the profile, while createUser POSTs to the same path;
     * UserRemoteMapper turns the response into UserInfo.
     */
    @GET("/me/")
    fun getUser(): Call<UserRemoteResponse>

    /**
     * Each bookmark POST puts the id into the path and has a matching unbookmark POST further down
     * that undoes it.
     */
    @POST("/event/{eventId}/bookmark/")
    fun addEventToBookmarks(@Path("eventId") eventId: Long): Call<Void>

    @POST("/experience/{eventId}/bookmark/")
    fun addExperienceToBookmarks(@Path("eventId") eventId: Long): Call<Void>

    @POST("/places/{placeId}/bookmark/")
    fun addPlaceToBookmarks(@Path("placeId") eventId: Long): Call<Void>

    @GET("/me/claimedplaces/")
    fun getUsersClaimedPlaces(): Call<PageKeyedRemotePage<UniqueRemoteModel>>

    @GET("/me/places/")
    fun getUsersPlaces(): Call<PageKeyedRemotePage<UniqueRemoteModel>>

    /**
     * The body names both the follower and the followed user, whereas unfollowPerson needs only
     * the followed person's id in the path.
     */
    @POST("/userfollowings/")
    fun followPerson(@Body followPersonRequest: FollowPersonRequest): Call<Void>

    @DELETE("/userfollowings/{personId}/")
    fun unfollowPerson(@Path("personId") personId: Long): Call<Void>

    /**
     * The nullable page type allows for Retrofit returning a null body, as it does for 204 and 205
     * responses, so callers must check for null.
     */
    @GET("/me/blockedfollowers/")
    fun getBlockedUsers(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>?>

    @GET("/me/pendingfollowers/")
    fun getPendingFollowers(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>>

    @POST("/public/{userId}/block/")
    fun blockPerson(@Path("userId") userId: Long): Call<Void>

    @POST("/public/{userId}/unblock/")
    fun unblockPerson(@Path("userId") userId: Long): Call<Void>

    @POST("/public/{userId}/acceptfollow/")
    fun acceptFollowRequest(@Path("userId") userId: Long): Call<Void>

    @POST("/public/{userId}/rejectfollow/")
    fun rejectFollowRequest(@Path("userId") userId: Long): Call<Void>

    /**
     * Sends the fields as a form-encoded body. Email errors in the error body can be read with
     * CreateUserError.fromBody.
     */
    @FormUrlEncoded
    @POST("/me/")
    fun createUser(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<UserRemoteResponse>

    @GET("/verify/")
    fun sendVerification(): Call<Void>

    /**
     * Retrofit leaves out any part whose value is null, so the null defaults let a caller send
     * only the fields that change. The photo part carries its own name and headers, which is why
     * its annotation has none.
     */
    @Multipart
    @PATCH("/me/{userId}/")
    fun updateUser(
        @Path("userId") userId: Long,
        @Part("first_name") firstName: String? = null,
        @Part("last_name") lastName: String? = null,
        @Part("email") email: String? = null,
        @Part("phone_number_country_code") phoneNumberCountryCode: String? = null,
        @Part("phone_number_country_alpha_code") phoneNumberCountryAlphaCode: String? = null,
        @Part("phone_number_local") phoneNumberLocal: String? = null,
        @Part("is_private") isPrivate: Boolean? = null,
        @Part("latitude") latitude: Float? = null,
        @Part("longitude") longitude: Float? = null,
        @Part photo: MultipartBody.Part? = null
    ): Call<UserRemoteResponse>

    @GET("/me/requestdelete/")
    fun requestDeleteAccount(): Call<Void>

    /**
     * The fixed query stays in the path, and this form returns bare ids with no paging. The
     * overloads below add page and page_size and return full items instead.
     */
    @GET("/me/bookmarks/?item_type=place&ids_only=true")
    fun getPlaceBookmarkIds(): Call<List<Long>>

    @GET("/me/bookmarks/?item_type=event&ids_only=true")
    fun getEventBookmarkIds(): Call<List<Long>>

    @GET("/me/bookmarks/?item_type=place")
    fun getPlaceBookmarkIds(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<BookmarksPlaceRemoteResponse>>

    @GET("/me/bookmarks/?item_type=event")
    fun getEventBookmarkIds(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<BookmarksEventRemoteResponse>>

    /**
     * Experiences reuse the event wrapper, so each item's "_source" is parsed as a RemoteEvent.
     */
    @GET("/me/bookmarks/?item_type=experience")
    fun getExperienceBookmarkIds(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<BookmarksEventRemoteResponse>>

    @GET("/me/facebook_friends/")
    fun getFacebookFriends(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PageKeyedRemotePage<PersonRemote>?>

    @POST("/places/{placeId}/unbookmark/")
    fun removePlaceFromBookmarks(@Path("placeId") placeId: Long): Call<Void>

    @POST("/experience/{eventId}/unbookmark/")
    fun removeExperienceFromBookmarks(@Path("eventId") eventId: Long): Call<Void>

    @POST("/event/{eventId}/unbookmark/")
    fun remoteEventFromBookmarks(@Path("eventId") eventId: Long): Call<Void>
}
