/*
 * Declares Retrofit calls for public user profiles: one profile by id, a text search, and the
 * followers and followings lists, with lists paged by page number and page size.
 */
package com.alrotec.remote.person;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.person.model.PersonRemote;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PersonService {

    @GET("/public/{userId}")
    Call<PersonRemote> getPerson(@Path("userId") long userId);

    /**
     * The search text is sent as the search query parameter alongside the paging values.
     */
    @GET("/public/")
    Call<PageKeyedRemotePage<PersonRemote>> searchPerson(@Query("search") String query, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{userId}/followers/")
    Call<PageKeyedRemotePage<PersonRemote>> getPersonFollowers(@Path("userId") long userId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{userId}/followings/")
    Call<PageKeyedRemotePage<PersonRemote>> getPersonFollowings(@Path("userId") long userId, @Query("page") int page, @Query("page_size") int pageSize);
}
