/*
 * Implements the tip remote source over ArticleTipsService for deleting, listing and posting tips
 * on articles, and logs each call through Timber. Delete and post run synchronously and turn a
 * non-success response into an exception. Listing maps a page-keyed response into a domain Page.
 * Moshi is used only to parse the error body of a failed post.
 */
package com.alrotec.remote.article.source

import com.squareup.moshi.Moshi
import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.auth.signin.MessageFormatter
import com.alrotec.remote.article.model.PostArticleTipModel
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.tip.RemoteTip
import com.alrotec.remote.tip.RemoteTipMapper
import java.io.IOException
import timber.log.Timber

internal class ArticleTipsRemoteSourceImpl(
    private val tipService: ArticleTipsService,
    tipMapper: RemoteTipMapper,
    private val moshi: Moshi
) : ArticleTipsRemoteSource {

    /**
     * Built once from the injected tip mapper, so every getTips call reuses it. tipMapper itself
     * is not kept as a field.
     */
    private val tipPageMapper = PageKeyedRemotePageMapper(tipMapper)

    override fun deleteTip(tipId: Long) {
        Timber.d(MessageFormatter.formatLog("deleteTip ", tipId))
        val response = tipService.deleteTip(tipId).execute()
        // Any non-2xx status surfaces as the same IOException, with no status code or body
        // attached.
        if (!response.isSuccessful) {
            throw IOException("error during delete tip")
        }
    }

    override fun getTips(userId: Long, starting: Int, perPage: Int): Page<Tip> {
        Timber.d(MessageFormatter.formatLog("getTips ", userId))
        val pageRequest = tipService.getTips(userId, starting, perPage)
        // The body is cast without a success check, so a failed response leads to a null cast that
        // throws.
        val pageResponse = pageRequest.execute().body() as PageKeyedRemotePage<RemoteTip>
        return tipPageMapper.mapFrom(pageResponse)
    }

    override fun postTip(userId: Long, articleId: Long, text: String) {
        Timber.d("postTip -> userId = $userId, articleId=$articleId")
        val message = PostArticleTipModel(userId, articleId, text)
        val response = tipService.postTip(message).execute()
        if (response.isSuccessful) return
        // The error body is parsed as AlternativeErrorResponse, and its msg becomes the
        // UGCException message. The !! throws a NullPointerException if Retrofit supplies no error
        // body.
        val error = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
        throw UGCException(error.msg)
    }
}
