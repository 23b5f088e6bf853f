/*
 * Supplies a Koin definition for a RemotePhotoMapper fixed to Photo.Type.EVENT, with the
 * UserInfoLocalSource resolved from the scope each time invoke runs.
 */
package com.alrotec.remote.di

import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.photo.RemotePhotoMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventPhotoMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> RemotePhotoMapper {
    /**
     * Only the Photo.Type differs from the experience and place photo definitions.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemotePhotoMapper(
        type = Photo.Type.EVENT,
        userLocal = scope.get<UserInfoLocalSource>()
    )
}
