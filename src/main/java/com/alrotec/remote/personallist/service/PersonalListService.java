/*
 * Declares Retrofit calls for a user's personal lists: listing them, fetching one, deleting,
 * updating and creating a list, and adding items in bulk. Every path is keyed by the user id, and
 * single-list calls also take the list id.
 */
package com.alrotec.remote.personallist.service;

import okhttp3.ResponseBody;

import com.alrotec.remote.personallist.model.AddItemToListBody;
import com.alrotec.remote.personallist.model.CreatePersonalListBody;
import com.alrotec.remote.personallist.model.PersonalListsDetailsRemoteResponse;
import com.alrotec.remote.personallist.model.PersonalListsRemoteResponse;
import com.alrotec.remote.personallist.model.ShareRemoteResponse;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PersonalListService {
    @GET("/users/{user_id}/personal-lists/")
    Call<PersonalListsRemoteResponse> getPersonalLists(
            @Path("user_id") long userId
    );

    @GET("/users/{user_id}/personal-lists/{list_id}/")
    Call<PersonalListsDetailsRemoteResponse> getPersonalListsDetails(
            @Path("user_id") long userId,
            @Path("list_id") long listId
    );

    /**
     * Hits the same URL as getPersonalListsDetails; the two differ only in the type the response
     * body is converted into.
     */
    @GET("/users/{user_id}/personal-lists/{list_id}/")
    Call<ShareRemoteResponse> sharePersonalList(
            @Path("user_id") long userId,
            @Path("list_id") long listId
    );

    @DELETE("/users/{user_id}/personal-lists/{list_id}/")
    Call<ResponseBody> deletePersonalLists(
            @Path("user_id") long userId,
            @Path("list_id") long listId
    );

    @PUT("/users/{user_id}/personal-lists/{list_id}/")
    Call<ResponseBody> updatePersonalLists(
            @Path("user_id") long userId,
            @Path("list_id") long listId,
            @Body CreatePersonalListBody createListBody
    );

    @POST("/users/{user_id}/personal-lists/")
    Call<ResponseBody> savePersonalLists(
            @Path("user_id") long userId,
            @Body CreatePersonalListBody createListBody
    );

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path instead
     * of the host root; the body is a list so several items go in one request.
     */
    @POST("users/{user_id}/personal-lists/bulk/")
    Call<ResponseBody> addItemToPersonalList(
            @Path("user_id") long userId,
            @Body List<AddItemToListBody> addItemToListBody
    );
}
