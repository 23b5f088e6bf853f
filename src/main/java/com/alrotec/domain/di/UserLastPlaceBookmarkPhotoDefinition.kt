package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastPlaceBookmarkPhotoInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class UserLastPlaceBookmarkPhotoDefinition(private val module: xd.a_2) :
    l_2<a_2, UserLastBookmarkPhotoInteractor> {
    /**
     * Declared as UserLastBookmarkPhotoInteractor, so callers of this definition see only that
     * type, not the place-specific class.
     */
    override fun invoke(it: a_2): UserLastBookmarkPhotoInteractor {
        // ContextProvider comes first here, unlike most definitions; order must match the
        // constructor.
        return UserLastPlaceBookmarkPhotoInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", UserBookmarksRemoteSource::class, null, b_2.m)) as UserBookmarksRemoteSource
        )
    }
}
