package com.alrotec.remote.city;

import java.util.List;

import je.Call;

import me.GET;

public interface CityService {
    /**
     * The whole list comes in one response; no paging parameters are sent.
     */
    @GET("/metropolises/public/")
    Call<List<CityRemote>> getCities();
}
