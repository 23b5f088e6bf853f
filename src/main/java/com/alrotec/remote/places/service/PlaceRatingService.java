/*
 * Declares Retrofit calls to read the user's rating for a place and to post a rating.
 */
package com.alrotec.remote.places.service;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.general.model.RateValue;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaceRatingService {
    /**
     * The place id filters the user's ratings, and the result comes back as a page.
     */
    @GET("/me/ratings/")
    Call<PageKeyedRemotePage<RateValue>> getUserPlaceRate(@Query("place") long placeId);

    @POST("/places/{placeId}/rate/")
    Call<Void> ratePlace(@Path("placeId") long placeId, @Body RateValue rating);
}
