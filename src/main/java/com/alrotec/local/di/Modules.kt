/*
 * Registers the app's local storage and in-memory caches in a Koin module so other modules can
 * resolve them by type or by name. Each binding is a single, created lazily on first request and
 * then shared for the container's lifetime. The sources that take a context rely on
 * androidContext(), so Koin must be started with an Android context before they are requested.
 */
package com.alrotec.local.di

import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.CategoriesCache
import com.alrotec.local.inmemory.ChoicesCache
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.local.inmemory.GuestCache
import com.alrotec.local.user.source.EventBookmarksIdsLocalSource
import com.alrotec.local.user.source.ExperienceBookmarksIdsLocalSource
import com.alrotec.local.user.source.PlaceBookmarksIdsLocalSource
import com.alrotec.local.user.source.UserInfoLocalCachedSourceImpl
import com.alrotec.local.user.source.WafyLocaleSourceImpl
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSource
import com.alrotec.local.user.source.recentsearches.RecentSearchesLocalSourceImpl
import com.alrotec.presenter.general.locale.WafyLocaleSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These strings are Koin qualifiers; a consumer must pass named(...) with one of them to get a
 * bookmarks source.
 */
const val PLACE_BOOKMARKS_IDS_LOCAL_SOURCE = "PLACE_BOOKMARKS_IDS_LOCAL_SOURCE"

const val EVENT_BOOKMARKS_IDS_LOCAL_SOURCE = "EVENT_BOOKMARKS_IDS_LOCAL_SOURCE"

const val EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE = "EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE"

val localModule = module {
    // get(named("CLEAR_MOSHI")) resolves by name, so a Moshi registered under that exact string
    // must be in the container when this single is first created.
    single<UserInfoLocalSource> { UserInfoLocalCachedSourceImpl(androidContext(), get(named("CLEAR_MOSHI"))) }
    single<RecentSearchesLocalSource> { RecentSearchesLocalSourceImpl(androidContext(), get(named("CLEAR_MOSHI"))) }
    // BookmarksIdsLocalSource is bound three times, and only the distinct qualifiers keep these
    // bindings apart.
    single<BookmarksIdsLocalSource>(named(PLACE_BOOKMARKS_IDS_LOCAL_SOURCE)) {
        PlaceBookmarksIdsLocalSource(androidContext(), get(named("CLEAR_MOSHI")))
    }
    single<BookmarksIdsLocalSource>(named(EVENT_BOOKMARKS_IDS_LOCAL_SOURCE)) {
        EventBookmarksIdsLocalSource(androidContext(), get(named("CLEAR_MOSHI")))
    }
    single<BookmarksIdsLocalSource>(named(EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE)) {
        ExperienceBookmarksIdsLocalSource(androidContext(), get(named("CLEAR_MOSHI")))
    }
    // Unlike the sources above, this one needs only the context and no Moshi.
    single<WafyLocaleSource> { WafyLocaleSourceImpl(androidContext()) }
    // The caches take no arguments, and each single is one shared instance, so any state they hold
    // is visible to every consumer.
    single { ChoicesCache() }
    single { GuestCache() }
    single { CategoriesCache() }
    single { DefaultCityCache() }
}
