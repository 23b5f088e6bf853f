package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastExperienceBookmarkPhotoInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class UserLastExperienceBookmarkPhotoDefinition(private val module: xd.a_2) :
    l_2<a_2, UserLastBookmarkPhotoInteractor> {
    /**
     * Returns the experience-specific class as UserLastBookmarkPhotoInteractor, the same declared
     * type as the place and event definitions.
     */
    override fun invoke(it: a_2): UserLastBookmarkPhotoInteractor {
        // Arguments are positional: ContextProvider first, then the bookmarks remote source.
        return UserLastExperienceBookmarkPhotoInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", UserBookmarksRemoteSource::class, null, b_2.m)) as UserBookmarksRemoteSource
        )
    }
}
