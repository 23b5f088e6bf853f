package com.alrotec.domain.di

import com.alrotec.domain.recentsearch.SaveRecentSearchInteractor
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSource
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [SaveRecentSearchInteractor] with its dependency resolved through [module]. */
internal class SaveRecentSearchInteractorDefinition(private val module: xd.a_2) : l_2<a_2, SaveRecentSearchInteractor> {
    /**
     * it is never read; the single dependency is requested with an empty string as the first
     * argument.
     */
    override fun invoke(it: a_2): SaveRecentSearchInteractor {
        // A wrong binding type throws ClassCastException here, not inside the interactor.
        return SaveRecentSearchInteractor(
            module.f.a.b(f_2("", RecentSearchesLocalSource::class, null, b_2.m)) as RecentSearchesLocalSource
        )
    }
}
