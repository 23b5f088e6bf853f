/*
 * Declares Retrofit endpoints to read the current user's rating of an event or an experience and
 * to post a new RateValue for either.
 */
package com.alrotec.remote.event.service;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.general.model.RateValue;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventRatingService {
    /**
     * The filter key is experience even for events, and the reply is a paged wrapper of RateValue.
     */
    @GET("/me/eventratings/")
    Call<PageKeyedRemotePage<RateValue>> getUserRateForEvent(@Query("experience") long eventId);

    /**
     * Returns Call<Void>, so Retrofit discards the response body and only the status matters.
     */
    @POST("/event/{eventId}/rate/")
    Call<Void> rateEvent(@Path("eventId") long eventId, @Body RateValue body);

    @GET("/me/experienceratings/")
    Call<PageKeyedRemotePage<RateValue>> getUserRateForExperience(@Query("experience") long experienceId);

    @POST("/experience/{eventId}/rate/")
    Call<Void> rateExperience(@Path("eventId") long experienceId, @Body RateValue body);
}
