package com.alrotec.remote.article.service;

import com.alrotec.remote.article.model.PostArticleTipModel;
import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.tip.RemoteTip;

import je.Call;

import me.Body;
import me.DELETE;
import me.GET;
import me.POST;
import me.Path;
import me.Query;

import w9.o_2;

public interface ArticleTipsService {
    /**
     * mode=mobile is fixed in the path template, so only articleId, page and page_size vary per
     * call.
     */
    @GET("/article/{articleId}/tips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getTips(@Path("articleId") long articleId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/articletips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getPersonTips(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    @POST("/article/tips/")
    Call<o_2> postTip(@Body PostArticleTipModel tip);

    /**
     * Deletion needs only the tip id here; the event variant also takes the parent id.
     */
    @DELETE("/article/tips/{tipId}/")
    Call<o_2> deleteTip(@Path("tipId") long tipId);
}
