/*
 * Retrofit endpoint that fetches the public city list in a single request with no paging.
 */
package com.alrotec.remote.city;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;

public interface CityService {
    @GET("/metropolises/public/")
    Call<List<CityRemote>> getCities();
}
