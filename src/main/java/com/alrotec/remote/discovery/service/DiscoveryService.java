/*
 * Retrofit endpoint for the discovery feed, paged by offset and page size rather than by page
 * number.
 */
package com.alrotec.remote.discovery.service;

import com.alrotec.remote.discovery.model.RemoteDiscovery;
import com.alrotec.remote.general.model.ElasticRemotePage;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiscoveryService {
    /**
     * cityIds and seed are reference types, and Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET("/discover/fetch/")
    Call<ElasticRemotePage<RemoteDiscovery>> getList(@Query("starting") int starting, @Query("per_page") int perPage, @Query("city_ids") Long cityIds, @Query("seed") String seed, @Query("item_type") String itemType);

}
