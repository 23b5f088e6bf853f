/*
 * Bridges the domain vote operations to the HTTP vote endpoints. Each operation picks a relative
 * path from the object kind, runs a VoteService call synchronously on the calling thread, and
 * turns the result into domain Vote objects through one of four injected mappers. Place, event,
 * article and experience votes share the same three request shapes (check-in, photo, tip) and
 * differ only in path and mapper. Failed create and revote calls decode the error body with the
 * injected Moshi and rethrow it as UGCException, while delete wraps the raw error text in
 * IOException.
 */
package com.alrotec.remote.vote.source

import timber.log.Timber
import android.text.TextUtils
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.vote.model.CreateVoteRequest
import com.alrotec.domain.vote.model.DeleteVoteRequest
import com.alrotec.domain.vote.model.ReVoteRequest
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.vote.mapper.ArticleVoteRemoteMapper
import com.alrotec.remote.vote.mapper.EventVoteRemoteMapper
import com.alrotec.remote.vote.mapper.ExperienceVoteRemoteMapper
import com.alrotec.remote.vote.mapper.PlaceVoteRemoteMapper
import com.alrotec.remote.vote.model.VoteRemote
import com.alrotec.remote.vote.model.VoteRemoteRequest
import com.alrotec.remote.vote.service.VoteService
import java.io.IOException
import com.squareup.moshi.Moshi

/**
 * Holds no mutable state, so one instance can serve any number of calls. The mapper passed with
 * each path must match that path's object family, or votes are mapped with the wrong family's
 * mapper.
 */
class VoteRemoteSourceImpl(
    private val service: VoteService,
    private val placeVoteMapper: PlaceVoteRemoteMapper,
    private val eventVoteMapper: EventVoteRemoteMapper,
    private val experienceVoteRemoteMapper: ExperienceVoteRemoteMapper,
    private val articleVoteMapper: ArticleVoteRemoteMapper,
    private val moshi: Moshi
) : VoteRemoteSource {

    /**
     * The when covers every VoteObjectType with no else branch, so a new enum value fails to
     * compile until it gets a path and a mapper here and in fromVoteTypeToUrl. For example,
     * EVENT_TIP posts a CreateTipVote to "/event/tipvotes/" and maps the reply with
     * eventVoteMapper. There is no ARTICLE_PHOTO or ARTICLE_CHECK_IN branch, because the enum
     * cases handled here have none.
     */
    override fun createVote(request: CreateVoteRequest): Vote {
        Timber.d("createVote, request=$request")
        return when (request.objectType) {
            VoteObjectType.PLACE_PHOTO -> createPhotoVote(PLACE_PHOTO_URL, request, placeVoteMapper)
            VoteObjectType.PLACE_TIP -> createTipVote(PLACE_TIP_URL, request, placeVoteMapper)
            VoteObjectType.PLACE_CHECK_IN -> createCheckInVote(PLACE_CHECK_IN_URL, request, placeVoteMapper)
            VoteObjectType.EVENT_PHOTO -> createPhotoVote(EVENT_PHOTO_URL, request, eventVoteMapper)
            VoteObjectType.EVENT_TIP -> createTipVote(EVENT_TIP_URL, request, eventVoteMapper)
            VoteObjectType.EVENT_CHECK_IN -> createCheckInVote(EVENT_CHECK_IN_URL, request, eventVoteMapper)
            VoteObjectType.ARTICLE_TIP -> createTipVote(ARTICLE_TIP_URL, request, articleVoteMapper)
            VoteObjectType.EXPERIENCE_PHOTO -> createPhotoVote(
                EXPERIENCE_PHOTO_URL, request, experienceVoteRemoteMapper
            )
            VoteObjectType.EXPERIENCE_TIP -> createTipVote(EXPERIENCE_TIP_URL, request, experienceVoteRemoteMapper)
            VoteObjectType.EXPERIENCE_CHECK_IN -> createCheckInVote(
                EXPERIENCE_CHECK_IN_URL, request, experienceVoteRemoteMapper
            )
        }
    }

    override fun deleteVote(request: DeleteVoteRequest) {
        Timber.d("deleteVote, request=$request")
        // The vote id is appended to the collection path with a trailing slash. For example,
        // PLACE_TIP with id 42 gives "/tipvotes/42/".
        val url = fromVoteTypeToUrl(request.objectType) + request.id + '/'
        val response = service.deleteVote(url).execute()
        if (!response.isSuccessful) {
            // Unlike the create and revote calls, the error body is not parsed here, and the raw
            // text is carried in an IOException. The !! relies on Retrofit giving a non-null
            // errorBody for unsuccessful responses.
            throw IOException("error during deleteVote," + response.errorBody()!!.string())
        }
    }

    override fun getArticleTipVotes(tipsIds: List<Long>): List<Vote> {
        Timber.d("getArticleTipVotes, $tipsIds")
        return getTipVotesFor(ARTICLE_TIP_URL, tipsIds, articleVoteMapper)
    }

    override fun getEventCheckInVotes(checkInIds: List<Long>): List<Vote> {
        Timber.d("getEventCheckInVotes, $checkInIds")
        return getCheckInsVotesFor(EVENT_CHECK_IN_URL, checkInIds, eventVoteMapper)
    }

    override fun getEventPhotoVotes(photoIds: List<Long>): List<Vote> {
        Timber.d("getEventPhotoVotes, $photoIds")
        return getPhotoVotesFor(EVENT_PHOTO_URL, photoIds, eventVoteMapper)
    }

    override fun getEventTipVotes(tipsIds: List<Long>): List<Vote> {
        Timber.d("getEventTipVotes, $tipsIds")
        return getTipVotesFor(EVENT_TIP_URL, tipsIds, eventVoteMapper)
    }

    override fun getExperiencePhotoVotes(photoIds: List<Long>): List<Vote> {
        Timber.d("getExperiencePhotoVotes, $photoIds")
        return getPhotoVotesFor(EXPERIENCE_PHOTO_URL, photoIds, experienceVoteRemoteMapper)
    }

    override fun getExperienceTipVotes(tipsIds: List<Long>): List<Vote> {
        Timber.d("getArticleTipVotes, $tipsIds")
        return getTipVotesFor(EXPERIENCE_TIP_URL, tipsIds, experienceVoteRemoteMapper)
    }

    override fun getPlaceCheckInVotes(checkInIds: List<Long>): List<Vote> {
        Timber.d("getPlaceCheckInVotes, $checkInIds")
        return getCheckInsVotesFor(PLACE_CHECK_IN_URL, checkInIds, placeVoteMapper)
    }

    override fun getPlacePhotoVotes(photoIds: List<Long>): List<Vote> {
        Timber.d("getPlacePhotoVotes, $photoIds")
        return getPhotoVotesFor(PLACE_PHOTO_URL, photoIds, placeVoteMapper)
    }

    override fun getPlaceTipVotes(tipsIds: List<Long>): List<Vote> {
        Timber.d("getPlaceTipVotes, $tipsIds")
        return getTipVotesFor(PLACE_TIP_URL, tipsIds, placeVoteMapper)
    }

    /**
     * Uses the same id path as deleteVote and PATCHes only the new vote value, so the call returns
     * nothing on success.
     */
    override fun reVote(request: ReVoteRequest) {
        Timber.d("reVote, request=$request")
        val url = fromVoteTypeToUrl(request.objectType) + request.id + '/'
        val response = service.updateVote(url, VoteRemoteRequest.Revote(request.vote)).execute()
        if (!response.isSuccessful) {
            // The server error body is decoded into AlternativeErrorResponse so that callers get
            // its msg in a UGCException rather than the raw HTTP text.
            val err = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(err.msg)
        }
    }

    /**
     * Requests a single page (the service default) whose page_size equals the number of ids, so
     * the page has room for one vote per requested parent. For example, ids [3, 7] send parent_ids
     * "3,7" and page_size 2. Retrofit's body() is null on a non-2xx status, so the !! surfaces a
     * server error as a NullPointerException rather than a UGCException.
     */
    private fun getCheckInsVotesFor(
        url: String,
        ids: List<Long>,
        mapper: Mapper<VoteRemote, Vote>
    ): List<Vote> {
        return service.getCheckInsVotes(url, idsToString(ids), pageSize = ids.size)
            .execute()
            .body()!!
            .results
            .map(mapper::mapFrom)
    }

    /**
     * Same single-page scheme as getCheckInsVotesFor, but against a photo vote path and decoding
     * VoteRemote.Photo items.
     */
    private fun getPhotoVotesFor(
        url: String,
        ids: List<Long>,
        mapper: Mapper<VoteRemote, Vote>
    ): List<Vote> {
        return service.getPhotosVotes(url, idsToString(ids), pageSize = ids.size)
            .execute()
            .body()!!
            .results
            .map(mapper::mapFrom)
    }

    /**
     * Same single-page scheme as getCheckInsVotesFor, but against a tip vote path and decoding
     * VoteRemote.Tip items.
     */
    private fun getTipVotesFor(
        url: String,
        ids: List<Long>,
        mapper: Mapper<VoteRemote, Vote>
    ): List<Vote> {
        return service.getTipsVotes(url, idsToString(ids), pageSize = ids.size)
            .execute()
            .body()!!
            .results
            .map(mapper::mapFrom)
    }

    /**
     * Sends objectId and vote as the body. On success the decoded VoteRemote.CheckIn goes through
     * the family mapper. On failure the Moshi-parsed error message is thrown as UGCException.
     */
    private fun createCheckInVote(
        url: String,
        request: CreateVoteRequest,
        mapper: Mapper<VoteRemote, Vote>
    ): Vote {
        val response = service.postCheckInVote(
            url,
            VoteRemoteRequest.CreateCheckInVote(request.objectId, request.vote)
        ).execute()
        if (response.isSuccessful) {
            return mapper.mapFrom(response.body()!!)
        } else {
            val err = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(err.msg)
        }
    }

    /**
     * Mirrors createCheckInVote, but uses the photo request and response types.
     */
    private fun createPhotoVote(
        url: String,
        request: CreateVoteRequest,
        mapper: Mapper<VoteRemote, Vote>
    ): Vote {
        val response = service.postPhotoVote(
            url,
            VoteRemoteRequest.CreatePhotoVote(request.objectId, request.vote)
        ).execute()
        if (response.isSuccessful) {
            return mapper.mapFrom(response.body()!!)
        } else {
            val err = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(err.msg)
        }
    }

    /**
     * Mirrors createCheckInVote, but uses the tip request and response types.
     */
    private fun createTipVote(
        url: String,
        request: CreateVoteRequest,
        mapper: Mapper<VoteRemote, Vote>
    ): Vote {
        val response = service.postTipVote(
            url,
            VoteRemoteRequest.CreateTipVote(request.objectId, request.vote)
        ).execute()
        if (response.isSuccessful) {
            return mapper.mapFrom(response.body()!!)
        } else {
            val err = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(err.msg)
        }
    }

    /**
     * Gives the collection path for an object kind, using the same mapping as the branches of
     * createVote. Both places must change together when a path changes.
     */
    private fun fromVoteTypeToUrl(type: VoteObjectType) = when (type) {
        VoteObjectType.PLACE_PHOTO -> PLACE_PHOTO_URL
        VoteObjectType.PLACE_TIP -> PLACE_TIP_URL
        VoteObjectType.PLACE_CHECK_IN -> PLACE_CHECK_IN_URL
        VoteObjectType.EVENT_PHOTO -> EVENT_PHOTO_URL
        VoteObjectType.EVENT_TIP -> EVENT_TIP_URL
        VoteObjectType.EVENT_CHECK_IN -> EVENT_CHECK_IN_URL
        VoteObjectType.ARTICLE_TIP -> ARTICLE_TIP_URL
        VoteObjectType.EXPERIENCE_PHOTO -> EXPERIENCE_PHOTO_URL
        VoteObjectType.EXPERIENCE_TIP -> EXPERIENCE_TIP_URL
        VoteObjectType.EXPERIENCE_CHECK_IN -> EXPERIENCE_CHECK_IN_URL
    }

    /**
     * Joins the ids with commas and no spaces. For example, [12, 45] becomes "12,45", and an empty
     * list becomes an empty string.
     */
    private fun idsToString(ids: List<Long>): String {
        return TextUtils.join(",", ids)
    }

    /**
     * Each path starts with a slash, so Retrofit resolves it from the root of the base URL's host.
     * Place paths carry no family prefix, while the other families are prefixed with their name.
     */
    companion object {
        private const val PLACE_PHOTO_URL = "/photovotes/"
        private const val PLACE_TIP_URL = "/tipvotes/"
        private const val PLACE_CHECK_IN_URL = "/checkinvotes/"
        private const val EVENT_PHOTO_URL = "/event/photovotes/"
        private const val EVENT_TIP_URL = "/event/tipvotes/"
        private const val EVENT_CHECK_IN_URL = "/event/checkinvotes/"
        private const val ARTICLE_TIP_URL = "/article/tipvotes/"
        private const val EXPERIENCE_PHOTO_URL = "/experience/photovotes/"
        private const val EXPERIENCE_TIP_URL = "/experience/tipvotes/"
        private const val EXPERIENCE_CHECK_IN_URL = "/experience/checkinvotes/"
    }
}
