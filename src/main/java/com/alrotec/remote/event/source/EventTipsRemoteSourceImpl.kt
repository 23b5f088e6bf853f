/*
 * Sends event tip calls through EventTipsService synchronously on the calling thread and turns
 * each response into a domain result or an exception. Reads map the remote page into Page<Tip>,
 * delete failures become IOException carrying the error body, and post failures become
 * UGCException whose message is parsed from the error body with Moshi.
 */
package com.alrotec.remote.event.source

import com.squareup.moshi.Moshi
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.tip.model.Tip
import com.alrotec.remote.event.model.PostEventTipModel
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.tip.RemoteTipMapper
import java.io.IOException
import timber.log.Timber

class EventTipsRemoteSourceImpl(
    private val eventTipsService: EventTipsService,
    tipMapper: RemoteTipMapper,
    private val moshi: Moshi
) : EventTipsRemoteSource {
    /**
     * Built once from the injected tip mapper, so every getEventTips call reuses the same page
     * mapper.
     */
    private val tipsPageMapper = PageKeyedRemotePageMapper(tipMapper)

    override fun getEventTips(eventId: Long, page: Int, pageSize: Int): Page<Tip> {
        Timber.d("getEventTips")
        // execute() blocks, and a failed response has no body, so !! throws NullPointerException.
        return tipsPageMapper.mapFrom(eventTipsService.getEventTips(eventId, page, pageSize).execute().body()!!)
    }

    override fun deleteTip(eventId: Long, tipId: Long) {
        Timber.d("deleteTip")
        val response = eventTipsService.deleteTip(eventId, tipId).execute()
        if (!response.isSuccessful) {
            throw IOException("error during deleteTip, ${response.errorBody()?.string()}")
        }
    }

    override fun postTip(userId: Long, eventId: Long, text: String) {
        Timber.d("postTip userId=$userId, eventId=$eventId")
        val response = eventTipsService.postTip(eventId, PostEventTipModel(userId, eventId, text)).execute()
        if (!response.isSuccessful) {
            // The error body is read once with string() and parsed into AlternativeErrorResponse,
            // and only its msg reaches the caller.
            throw UGCException(AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string()).msg)
        }
    }
}
