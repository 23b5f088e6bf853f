package com.alrotec.remote.di

import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.photo.RemotePhotoMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * Shares RemotePhotoMapper with the event and experience definitions; only the Photo.Type.PLACE
 * tag sets it apart.
 */
internal class PlacePhotoMapperDefinition(private val module: Module) :
    (FunctionObserver) -> RemotePhotoMapper {
    override fun invoke(it: FunctionObserver) = RemotePhotoMapper(
        type = Photo.Type.PLACE,
        userInfoLocalSource = with(module.context.instances) { resolve(InjectParameters("", UserInfoLocalSource::class, null, LazyModeSync.NONE)) }
    )
}
