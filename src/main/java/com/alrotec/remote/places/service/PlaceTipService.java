/*
 * Declares Retrofit calls for tips: paged tips of a place or a person, posting a tip and deleting
 * one by id.
 */
package com.alrotec.remote.places.service;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.places.model.PostPlaceTipModel;
import com.alrotec.remote.tip.RemoteTip;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaceTipService {

    /**
     * The offset argument is sent as the page query parameter and itemCount as page_size, next to
     * the fixed mode=mobile.
     */
    @GET("/places/{placeId}/tips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getPlaceTips(@Path("placeId") long placeId, @Query("page") int offset, @Query("page_size") int itemCount);

    @GET("/public/{personId}/tips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getPersonTips(@Path("personId") long personId, @Query("page") int offset, @Query("page_size") int itemCount);


    @POST("/tips/")
    Call<Void> postTip(@Body PostPlaceTipModel tip);

    @DELETE("/tips/{tipId}/")
    Call<Void> deleteTip(@Path("tipId") long tipId);
}
