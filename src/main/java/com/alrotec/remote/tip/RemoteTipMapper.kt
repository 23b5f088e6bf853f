/*
 * Turns a RemoteTip into the domain Tip and stamps it with the Tip.Type given at construction. It
 * also marks whether the user held in UserInfoLocalSource wrote the tip. The ugc mappers for
 * place, event and article are created once per RemoteTipMapper and reused for every tip it maps.
 */
package com.alrotec.remote.tip

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.general.mapper.RemoteArticleForUgcMapper
import com.alrotec.remote.general.mapper.RemoteEventForUgcMapper
import com.alrotec.remote.general.mapper.RemotePlaceForUgcMapper
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

class RemoteTipMapper(
    private val type: Tip.Type,
    private val userLocal: UserInfoLocalSource,
) : Mapper<RemoteTip, Tip> {

    private val placeMapper = RemotePlaceForUgcMapper()
    private val eventMapper = RemoteEventForUgcMapper()
    private val articleMapper = RemoteArticleForUgcMapper()

    override fun mapFrom(input: RemoteTip): Tip {
        // isOwn is false when no userInfo is stored. Otherwise it is true only if that user's id
        // equals input.personId.
        val isOwn = userLocal.userInfo?.let { it.id == input.personId } ?: false
        // createdAt is converted into the device's default time zone. userVote always starts as
        // null, since RemoteTip carries no vote.
        return Tip(
            id = input.id,
            type = type,
            text = input.text,
            createdAt = ZonedDateTime.ofInstant(input.createdAt, ZoneId.systemDefault()),
            isUserTips = isOwn,
            personId = input.personId,
            personImage = input.personImage,
            personFirstName = input.personFirstName,
            personLastName = input.personLastName,
            personLevel = input.personLevel,
            upVoteCount = input.upVoteCount,
            downVoteCount = input.downVoteCount,
            userVote = null,
            event = eventMapper.mapFrom(input.event),
            experience = eventMapper.mapFrom(input.experience),
            place = placeMapper.mapFrom(input.place),
            article = articleMapper.mapFrom(input.article),
        )
    }
}
