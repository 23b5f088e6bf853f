package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastEventBookmarkPhotoInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class UserLastEventBookmarkPhotoDefinition(private val module: xd.a_2) :
    l_2<a_2, UserLastBookmarkPhotoInteractor> {
    /**
     * The declared return type is UserLastBookmarkPhotoInteractor; the event-specific class is
     * hidden behind it.
     */
    override fun invoke(it: a_2): UserLastBookmarkPhotoInteractor {
        // Each call constructs a new instance; ContextProvider is passed first, matching the
        // constructor's positional order.
        return UserLastEventBookmarkPhotoInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", UserBookmarksRemoteSource::class, null, b_2.m)) as UserBookmarksRemoteSource
        )
    }
}
