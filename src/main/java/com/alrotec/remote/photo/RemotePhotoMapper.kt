/*
 * Converts a RemotePhoto into a domain Photo, adding a Photo.Type fixed at construction and a flag
 * for whether the locally stored user posted it. The place and event mappers are created by this
 * instance and accept nullable input.
 */
package com.alrotec.remote.photo

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.general.mapper.RemoteEventForUgcMapper
import com.alrotec.remote.general.mapper.RemotePlaceForUgcMapper
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

class RemotePhotoMapper(
    private val type: Photo.Type,
    private val userLocal: UserInfoLocalSource,
) : Mapper<RemotePhoto, Photo> {

    private val placeMapper = RemotePlaceForUgcMapper()
    private val eventMapper = RemoteEventForUgcMapper()

    override fun mapFrom(input: RemotePhoto): Photo {
        return with(input) {
            // Photo is built from positional arguments, so their order must match its constructor.
            // The creation instant becomes a ZonedDateTime in the device's default zone at the
            // moment of mapping. The ownership check reads the stored user on every call. With no
            // stored user, null == personId is false, so the photo counts as someone else's.
            Photo(
                id,
                type,
                image,
                ZonedDateTime.ofInstant(createdAt, ZoneId.systemDefault()),
                userLocal.getUserInfo()?.id == personId,
                personId,
                personImage,
                personFirstName,
                personLastName,
                personLevel,
                upVoteCount,
                downVoteCount,
                null,
                eventMapper.mapFrom(event),
                placeMapper.mapFrom(place),
                eventMapper.mapFrom(event),
            )
        }
    }
}
