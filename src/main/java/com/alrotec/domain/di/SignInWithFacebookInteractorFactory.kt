package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.auth.interactor.SignInWithFacebookInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun SignInWithFacebookInteractorFactory(module: xd.a_2): (a_2) -> SignInWithFacebookInteractor = {
    SignInWithFacebookInteractor(
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
        module.f.a.b(f_2("", AuthRemoteSource::class, null, b_2.m)) as AuthRemoteSource,
        module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
        module.f.a.b(f_2("", PostSignInActionsInteractor::class, null, b_2.m)) as PostSignInActionsInteractor,
    )
}
