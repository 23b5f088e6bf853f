/*
 * Wraps the place-tip service as a blocking remote source that fetches a page of tips, posts a tip
 * and deletes one. Each method builds a call on the service and runs it with execute() on the
 * caller's thread. Then it either maps the response body or turns a failed response into an
 * exception. Failed posts are decoded with the injected Moshi so their server message can be
 * rethrown.
 */
package com.alrotec.remote.places.source

import timber.log.Timber
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.model.Tip
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.places.model.PostPlaceTipModel
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.tip.RemoteTip
import com.alrotec.remote.tip.RemoteTipMapper
import java.io.IOException
import com.squareup.moshi.Moshi

class PlaceTipRemoteSourceImpl(
    private val service: PlaceTipService,
    tipMapper: RemoteTipMapper,
    private val moshi: Moshi,
) : PlaceTipRemoteSource {

    /**
     * Built once from the injected tip mapper, it turns a PageKeyedRemotePage of RemoteTip into a
     * domain Page of Tip.
     */
    private val tipPageMapper =
        PageKeyedRemotePageMapper<RemoteTip, Tip>(tipMapper)

    override fun getPlaceTips(
        placeId: Long,
        page: Int,
        pageSize: Int,
    ): Page<Tip> {
        Timber.d("getPlaceTips")
        // The body is cast without a check, so a response that has no body makes the cast throw
        // instead of producing an empty page.
        return (service.getPlaceTips(placeId, page, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<RemoteTip>)
            .let(tipPageMapper::mapFrom)
    }

    override fun postTip(
        userId: Long,
        placeId: Long,
        text: String,
    ) {
        Timber.d("postTip userId=$userId, placeId=$placeId")
        val body = PostPlaceTipModel(userId, placeId, text)
        val response = service.postTip(body).execute()
        // The error body is read as a string, parsed into AlternativeErrorResponse, and its msg is
        // thrown as a UGCException.
        if (!response.isSuccessful) {
            val alternativeError =
                AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(alternativeError.msg)
        }
    }

    override fun deleteTip(id: Long) {
        Timber.d("deleteTip $id")
        val response = service.deleteTip(id).execute()
        // Unlike postTip, a failed delete throws a plain IOException that carries the raw error
        // body text.
        if (!response.isSuccessful) {
            throw IOException("error during deleteTip," + response.errorBody()!!.string())
        }
    }
}
