package com.alrotec.remote.di

import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.photo.RemotePhotoMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * Same RemotePhotoMapper as the place and event definitions; only the Photo.Type.EXPERIENCE tag
 * differs here.
 */
internal class ExperiencePhotoMapperDefinition(private val module: Module) :
    (FunctionObserver) -> RemotePhotoMapper {
    override fun invoke(it: FunctionObserver) = RemotePhotoMapper(
        type = Photo.Type.EXPERIENCE,
        userInfoLocalSource = with(module.context.instances) { resolve(InjectParameters("", UserInfoLocalSource::class, null, LazyModeSync.NONE)) }
    )
}
