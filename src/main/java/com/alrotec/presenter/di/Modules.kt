package com.alrotec.presenter.di

import com.alrotec.presenter.article.details.ArticleViewModel
import com.alrotec.presenter.article.details.ReportArticleEmailComposer
import com.alrotec.presenter.article.tagsearch.ArticleTagSearchViewModel
import com.alrotec.presenter.articles.ArticlesViewModel
import com.alrotec.presenter.curatedlist.CuratedListItemsViewModel
import com.alrotec.presenter.curatedlist.CuratedListViewModel
import com.alrotec.presenter.event.recommended.RecommendedEventsViewModel
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.connection.ConnectionHelperImpl
import com.alrotec.presenter.lists.ListsViewModel
import com.alrotec.presenter.profile.pending.PendingFollowersViewModel
import com.alrotec.presenter.profile.user.OrdersViewModel
import com.alrotec.presenter.settings.connections.ConnectionsViewModel
import com.alrotec.presenter.splash.SplashWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

/**
 * Each value repeats its own constant name, so the keys in all four groups stay distinct.
 */
const val EVENT_TIPS_VIEW_MODEL = "EVENT_TIPS_VIEW_MODEL"
const val EVENT_PERSON_TIPS_VIEW_MODEL = "EVENT_PERSON_TIPS_VIEW_MODEL"
const val POST_EVENT_TIP_VIEW_MODEL = "POST_EVENT_TIP_VIEW_MODEL"
const val EVENT_TIPS_PREVIEW_VIEW_MODEL = "EVENT_TIPS_PREVIEW_VIEW_MODEL"
const val EVENT_PHOTOS_VIEW_MODEL = "EVENT_PHOTOS_VIEW_MODEL"
const val EVENT_SINGLE_PHOTO_VIEW_MODEL = "EVENT_SINGLE_PHOTO_VIEW_MODEL"
const val EVENT_PHOTO_PREVIEW_VIEW_MODEL = "EVENT_PHOTO_PREVIEW_VIEW_MODEL"
const val EVENT_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL = "EVENT_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL"

const val EXPERIENCE_TIPS_VIEW_MODEL = "EXPERIENCE_TIPS_VIEW_MODEL"
const val EXPERIENCE_PERSON_TIPS_VIEW_MODEL = "EXPERIENCE_PERSON_TIPS_VIEW_MODEL"
const val POST_EXPERIENCE_TIP_VIEW_MODEL = "POST_EXPERIENCE_TIP_VIEW_MODEL"
const val EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL = "EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL"
const val EXPERIENCE_PHOTOS_VIEW_MODEL = "EXPERIENCE_PHOTOS_VIEW_MODEL"
const val EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL = "EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL"
const val EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL = "EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL"
const val EXPERIENCE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL =
    "EXPERIENCE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL"

const val PLACE_TIPS_VIEW_MODEL = "PLACE_TIPS_VIEW_MODEL"
const val PLACE_PERSON_TIPS_VIEW_MODEL = "PLACE_PERSON_TIPS_VIEW_MODEL"
const val POST_PLACE_TIP_VIEW_MODEL = "POST_PLACE_TIP_VIEW_MODEL"
const val PLACE_TIPS_PREVIEW_VIEW_MODEL = "PLACE_TIPS_PREVIEW_VIEW_MODEL"
const val PLACE_PHOTOS_VIEW_MODEL = "PLACE_PHOTOS_VIEW_MODEL"
const val PLACE_SINGLE_PHOTO_VIEW_MODEL = "PLACE_SINGLE_PHOTO_VIEW_MODEL"
const val PLACE_PHOTO_PREVIEW_VIEW_MODEL = "PLACE_PHOTO_PREVIEW_VIEW_MODEL"
const val PLACE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL =
    "PLACE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL"

const val ARTICLE_TIPS_VIEW_MODEL = "ARTICLE_TIPS_VIEW_MODEL"
const val ARTICLE_PERSON_TIPS_VIEW_MODEL = "ARTICLE_PERSON_TIPS_VIEW_MODEL"
const val POST_ARTICLE_TIP_VIEW_MODEL = "POST_ARTICLE_TIP_VIEW_MODEL"
const val ARTICLE_TIPS_PREVIEW_VIEW_MODEL = "ARTICLE_TIPS_PREVIEW_VIEW_MODEL"

/**
 * Mixes shared singles with per-request factories; changing one kind to the other changes whether
 * callers share state.
 */
val presenterModule = module {

    // Bound to the interface type, so get<ConnectionHelper>() resolves to this one shared
    // instance. It is built with the application context, which outlives any activity.
    single<ConnectionHelper> { ConnectionHelperImpl(androidApplication()) }

    factory {
        ReportArticleEmailComposer(get())
    }

    // A factory makes a new instance on each request. Each get() is resolved by the type of that
    // constructor parameter, so every parameter type needs a binding in a loaded module, or
    // creation fails when it is requested.
    factory { SplashWorker(get(), get(), get(), get()) }

    factory {
        CuratedListViewModel(
            get(),
            get()
        )
    }

    factory {
        CuratedListItemsViewModel(
            get(),
            get()
        )
    }

    factory { ListsViewModel(get(), get(), get()) }

    factory { RecommendedEventsViewModel(get(), get(), get()) }

    factory {
        ArticleViewModel(
            get(),
            get()
        )
    }

    factory { ArticlesViewModel(get(), get(), get()) }

    factory { OrdersViewModel(get(), get()) }

    factory { PendingFollowersViewModel(get(), get(), get(), get()) }

    factory { ConnectionsViewModel(get()) }

    // Declared single, so every class that gets it shares one instance, and whatever state it
    // holds, for as long as the Koin container lives.
    single { FragmentResultCarrier() }

    factory { ArticleTagSearchViewModel(get(), get()) }
}
