package com.alrotec.remote.event.service;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.general.model.RateValue;

import je.Call;

import me.Body;
import me.GET;
import me.POST;
import me.Path;
import me.Query;

public interface EventRatingService {
    /**
     * Reads a page of RateValue, the same model that rateEvent sends as its body.
     */
    @GET("/me/eventratings/")
    Call<PageKeyedRemotePage<RateValue>> getUserRateForEvent(@Query("experience") long eventId);

    /**
     * Returns Call<Void>, so no response body is parsed and only success or failure is reported.
     */
    @POST("/event/{eventId}/rate/")
    Call<Void> rateEvent(@Path("eventId") long eventId, @Body RateValue body);

    @GET("/me/experienceratings/")
    Call<PageKeyedRemotePage<RateValue>> getUserRateForExperience(@Query("experience") long experienceId);

    @POST("/experience/{eventId}/rate/")
    Call<Void> rateExperience(@Path("eventId") long experienceId, @Body RateValue body);
}
