/*
 * Declares the Retrofit endpoint that fetches the feed one page at a time as a page of remote feed
 * items.
 */
package com.alrotec.remote.feed;

import com.alrotec.remote.feed.model.FeedRemoteItem;
import com.alrotec.remote.general.model.PageKeyedRemotePage;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeedService {

    @GET("/feed/")
    Call<PageKeyedRemotePage<FeedRemoteItem>> getFeed(@Query("page") int page, @Query("page_size") int pageSize);
}
