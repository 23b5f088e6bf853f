package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.auth.interactor.SignInWithFacebookInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun SignInWithFacebookInteractorFactory(module: Module): Definition<SignInWithFacebookInteractor> = {
    SignInWithFacebookInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<AuthRemoteSource>(),
        get<UserInfoLocalSource>(),
        get<PostSignInActionsInteractor>(),
    )
}
