package com.alrotec.remote.di

import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.tip.RemoteTipMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * One of four RemoteTipMapper definitions; only the Tip.Type.EXPERIENCE tag distinguishes this
 * one.
 */
internal class ExperienceTipMapperDefinition(private val module: Module) :
    (FunctionObserver) -> RemoteTipMapper {
    override fun invoke(it: FunctionObserver) = RemoteTipMapper(
        type = Tip.Type.EXPERIENCE,
        userInfoLocalSource = with(module.context.instances) { resolve(InjectParameters("", UserInfoLocalSource::class, null, LazyModeSync.NONE)) }
    )
}
