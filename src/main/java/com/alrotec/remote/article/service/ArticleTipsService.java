/*
 * Declares Retrofit endpoints for article tips: paged lists per article and per person, posting a
 * tip as a request body, and deleting a tip by id. Each method returns a Call that does nothing
 * until it is executed or enqueued.
 */
package com.alrotec.remote.article.service;

import com.alrotec.remote.article.model.PostArticleTipModel;
import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.tip.RemoteTip;

import kotlin.Unit;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface ArticleTipsService {
    /**
     * The path template fixes mode=mobile, and Retrofit appends page and page_size after it. For
     * example, articleId 7, page 2 and pageSize 20 give
     * /article/7/tips/?mode=mobile&page=2&page_size=20.
     */
    @GET("/article/{articleId}/tips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getTips(@Path("articleId") long articleId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/articletips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getPersonTips(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The tip model is the whole request body, and the article it belongs to is not in the path.
     */
    @POST("/article/tips/")
    Call<Unit> postTip(@Body PostArticleTipModel tip);

    @DELETE("/article/tips/{tipId}/")
    Call<Unit> deleteTip(@Path("tipId") long tipId);
}
