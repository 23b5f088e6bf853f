/*
 * Turns a remote check-in into a domain CheckIn by converting its creation instant to a zoned time
 * and mapping the embedded place with RemotePlaceForUgcMapper.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.remote.general.mapper.RemotePlaceForUgcMapper
import com.alrotec.remote.places.model.RemoteCheckIn
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

class CheckInRemoteMapper : Mapper<RemoteCheckIn, CheckIn> {
    private val placeMapper = RemotePlaceForUgcMapper()

    /**
     * createdAt uses the device's default zone, so the same instant gives different local times on
     * devices in different zones. If the place mapper returns null, the !! makes this whole
     * mapping throw. The last constructor argument is always null.
     */
    override fun mapFrom(input: RemoteCheckIn): CheckIn = CheckIn(
        id = input.id,
        createdAt = ZonedDateTime.ofInstant(input.createdAt, ZoneId.systemDefault()),
        isActive = input.isActive,
        place = placeMapper.mapFrom(input.place)!!,
        upVoteCount = input.upVoteCount,
        downVoteCount = input.downVoteCount,
        null,
    )
}
