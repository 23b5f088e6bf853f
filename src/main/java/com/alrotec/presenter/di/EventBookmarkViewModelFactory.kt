package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.ExperienceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.details.EventBookmarkViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new EventBookmarkViewModel on every call.
 */
class EventBookmarkViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> EventBookmarkViewModel {
    override fun invoke(it: a_2): EventBookmarkViewModel {
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        // Both id sources have the type BookmarksIdsLocalSource and differ only by the qualifier
        // string. Swapping the two strings or the two arguments still compiles but mixes up event
        // and experience bookmark ids.
        val eventBookmarksIdsLocalSource: BookmarksIdsLocalSource = module.f.a.b(f_2("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource
        val experienceBookmarksIdsLocalSource: BookmarksIdsLocalSource = module.f.a.b(f_2("EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource
        val eventBookmarksInteractor: EventBookmarksInteractor = module.f.a.b(f_2("", EventBookmarksInteractor::class, null, b_2.m)) as EventBookmarksInteractor
        val experienceBookmarksInteractor: ExperienceBookmarksInteractor = module.f.a.b(f_2("", ExperienceBookmarksInteractor::class, null, b_2.m)) as ExperienceBookmarksInteractor
        // eventIdsLocalSource must receive the EVENT-qualified source, and
        // experienceIdsLocalSource the EXPERIENCE-qualified one.
        return EventBookmarkViewModel(
            connectionHelper = connectionHelper,
            eventIdsLocalSource = eventBookmarksIdsLocalSource,
            experienceIdsLocalSource = experienceBookmarksIdsLocalSource,
            eventBookmarksInteractor = eventBookmarksInteractor,
            experienceBookmarksInteractor = experienceBookmarksInteractor
        )
    }
}
