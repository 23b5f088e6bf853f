/*
 * Declares the Retrofit call that posts a device token to the server's devices endpoint.
 */
package com.alrotec.remote.notifications;

import com.alrotec.remote.notifications.model.TokenBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

public interface NotificationsService {

    @POST("/devices/")
    Call<Unit> postToken(@Body TokenBody token);
}
