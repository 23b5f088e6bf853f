/*
 * Declares Retrofit calls to check in at and out of a place and to read the user's check-ins in
 * pages.
 */
package com.alrotec.remote.places.service;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.general.model.UniqueRemoteModel;
import com.alrotec.remote.places.model.RemoteCheckIn;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

public interface PlaceCheckInsService {

    @POST("/places/{placeId}/checkin/")
    Call<UniqueRemoteModel> createCheckIn(@Path("placeId") long placeId);

    /**
     * Takes the place id in the path and a UniqueRemoteModel body, the same type createCheckIn
     * returns.
     */
    @POST("/places/{placeId}/uncheckin/")
    Call<Unit> deleteCheckIn(@Path("placeId") long placeId, @Body UniqueRemoteModel uniqueModel);

    // gets a single check-in of the user (first page, one item)
    @GET("/me/checkins/?page_size=1&page=1")
    Call<PageKeyedRemotePage<RemoteCheckIn>> getCheckIn();

    /**
     * Paging comes from the arguments here, unlike getCheckIn, which fixes it in the URL.
     */
    @GET("/me/checkins/")
    Call<PageKeyedRemotePage<RemoteCheckIn>> getCheckIns(@Query("page") int page, @Query("page_size") int pageSize);

}
