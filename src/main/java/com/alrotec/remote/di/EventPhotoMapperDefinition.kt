package com.alrotec.remote.di

import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.photo.RemotePhotoMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * Same RemotePhotoMapper as the place and experience definitions; only the Photo.Type.EVENT tag
 * differs here.
 */
internal class EventPhotoMapperDefinition(private val module: Module) :
    (FunctionObserver) -> RemotePhotoMapper {
    override fun invoke(it: FunctionObserver) = RemotePhotoMapper(
        type = Photo.Type.EVENT,
        userInfoLocalSource = with(module.context.instances) { resolve(InjectParameters("", UserInfoLocalSource::class, null, LazyModeSync.NONE)) }
    )
}
