/*
 * Declares the Koin dependency graph for the domain layer: a few singletons for shared
 * infrastructure and factories for the data facades, packers and many interactors. The singletons
 * are a configured Moshi, the ContextProvider, the network Executor, the device guest id,
 * statistics and some shared helpers. Interactors receive shared pieces through named qualifiers
 * (CONTEXT_PROVIDER, NETWORK_EXECUTOR, IMAGE_RESIZER and per-kind bookmark local sources), and
 * every other argument is resolved by its parameter type, from this module or from others loaded
 * with it. Declaring the module builds nothing. Each block runs only when Koin is asked for that
 * definition, so the Android context must be registered before the first androidContext() call,
 * and any unresolved dependency surfaces as an exception at injection time.
 */
package com.alrotec.domain.di

import android.provider.Settings

import com.alrotec.domain.article.interactor.ArticlesSuggestionsInteractor
import com.alrotec.domain.article.interactor.GetAllArticlesInteractor
import com.alrotec.domain.article.interactor.GetArticleInteractor
import com.alrotec.domain.article.interactor.GetArticlesByCityInteractor
import com.alrotec.domain.article.interactor.SearchArticleInteractor
import com.alrotec.domain.auth.interactor.ConnectFacebookInteractor
import com.alrotec.domain.auth.interactor.ForgotPasswordInteractor
import com.alrotec.domain.auth.interactor.LogOutInteractor
import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.auth.interactor.SignInWithFacebookInteractor
import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.domain.city.GetDefaultCityInteractor
import com.alrotec.domain.curatedlist.interactor.CuratedListSuggestionsInteractor
import com.alrotec.domain.curatedlist.interactor.GetAllCuratedListsInteractor
import com.alrotec.domain.curatedlist.interactor.GetCuratedListInteractor
import com.alrotec.domain.curatedlist.interactor.GetCuratedListItemsInteractor
import com.alrotec.domain.curatedlist.interactor.GetCuratedListsByCityInteractor
import com.alrotec.domain.curatedlist.interactor.SearchCuratedListsInteractor
import com.alrotec.domain.discovery.interactor.GetDiscoveryListInteractor
import com.alrotec.domain.event.interactor.AttendEventInteractor
import com.alrotec.domain.event.interactor.EventAutocompleteInteractor
import com.alrotec.domain.event.interactor.EventSuggestionsInteractor
import com.alrotec.domain.event.interactor.GetEventAttendanceInteractor
import com.alrotec.domain.event.interactor.GetEventAttendanceListInteractor
import com.alrotec.domain.event.interactor.GetEventCitiesInteractor
import com.alrotec.domain.event.interactor.GetEventFilterAudienceInteractor
import com.alrotec.domain.event.interactor.GetEventFilterCategoriesInteractor
import com.alrotec.domain.event.interactor.GetEventFiltersInteractor
import com.alrotec.domain.event.interactor.GetEventGroupsInteractor
import com.alrotec.domain.event.interactor.GetEventInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceListInteractor
import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.domain.event.interactor.GetUserEventRatingInteractor
import com.alrotec.domain.event.interactor.GetUserExperienceRatingInteractor
import com.alrotec.domain.event.interactor.HasCurrentUserAttendanceInteractor
import com.alrotec.domain.event.interactor.RateEventInteractor
import com.alrotec.domain.event.interactor.RateExperienceInteractor
import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.event.interactor.UnAttendEventInteractor
import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.domain.experience.interactor.AttendExperienceInteractor
import com.alrotec.domain.experience.interactor.ExperienceHasCurrentUserAttendanceInteractor
import com.alrotec.domain.experience.interactor.ExperienceSuggestionsInteractor
import com.alrotec.domain.experience.interactor.GetExperienceGroupsInteractor
import com.alrotec.domain.experience.interactor.GetExperienceInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.experience.interactor.UnAttendExperienceInteractor
import com.alrotec.domain.feed.interactor.FeedInteractor
import com.alrotec.domain.general.actions.ForceLogoutAction
import com.alrotec.domain.general.adapter.ZonedDateTimeAdapter
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.context.ContextProviderImpl
import com.alrotec.domain.general.executor.ExecutorFactory
import com.alrotec.domain.general.resizing.ImagePacker
import com.alrotec.domain.general.resizing.ImagePackerInteractor
import com.alrotec.domain.googleplaces.GooglePlacesManager
import com.alrotec.domain.importantnumbers.interactor.ImportantNumbersInteractor
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.GetPersonTipsInteractor
import com.alrotec.domain.person.interactor.PersonFetchInteractor
import com.alrotec.domain.person.interactor.PersonFollowersInteractor
import com.alrotec.domain.person.interactor.PersonFollowingsInteractor
import com.alrotec.domain.person.interactor.SearchPersonInteractor
import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInteractor
import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.interactor.PersonalListDetailsInteractor
import com.alrotec.domain.personalist.interactor.SavePersonalListInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInteractor
import com.alrotec.domain.photo.PhotoVotesPacker
import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.photo.interactor.DeleteEventPhotoInteractor
import com.alrotec.domain.photo.interactor.DeleteExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.DeletePlacePhotoInteractor
import com.alrotec.domain.photo.interactor.GetEventPhotoInteractor
import com.alrotec.domain.photo.interactor.GetExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPagedPhotosInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.photo.interactor.GetPlacePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostEventPhotoInteractor
import com.alrotec.domain.photo.interactor.PostExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.interactor.PostPlacePhotoInteractor
import com.alrotec.domain.places.categories.interactor.GetCategoriesInteractor
import com.alrotec.domain.places.places.interactor.ClaimPlaceInteractor
import com.alrotec.domain.places.places.interactor.CreatePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.DeletePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.GetHomePlacesInteractor
import com.alrotec.domain.places.places.interactor.GetLastPlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.GetPlaceInteractor
import com.alrotec.domain.places.places.interactor.GetPlaceRateInteractor
import com.alrotec.domain.places.places.interactor.GetPlaceStatusInteractor
import com.alrotec.domain.places.places.interactor.PlaceAutocompleteInteractor
import com.alrotec.domain.places.places.interactor.PlaceSuggestionsInteractor
import com.alrotec.domain.places.places.interactor.RatePlaceInteractor
import com.alrotec.domain.places.places.interactor.SearchPlaceFixedInteractor
import com.alrotec.domain.places.places.interactor.SearchPlacesInteractor
import com.alrotec.domain.questions.interactor.GetUnansweredPackInteractor
import com.alrotec.domain.questions.interactor.PostAnswerInteractor
import com.alrotec.domain.recentsearch.GetRecentSearchesInteractor
import com.alrotec.domain.recentsearch.SaveRecentSearchInteractor
import com.alrotec.domain.report.interactor.ReportPersonInteractor
import com.alrotec.domain.report.interactor.ReportPlaceInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.stats.ImmediateOneTryStatistics
import com.alrotec.domain.stats.Statistics
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import com.alrotec.domain.tip.interactor.DeleteArticleTipInteractor
import com.alrotec.domain.tip.interactor.DeleteEventTipInteractor
import com.alrotec.domain.tip.interactor.DeleteExperienceTipInteractor
import com.alrotec.domain.tip.interactor.DeletePlaceTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetArticleTipsInteractor
import com.alrotec.domain.tip.interactor.GetEventTipsInteractor
import com.alrotec.domain.tip.interactor.GetExperienceTipsInteractor
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.domain.tip.interactor.GetPlaceTipsInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
import com.alrotec.domain.tip.interactor.PostArticleTipInteractor
import com.alrotec.domain.tip.interactor.PostEventTipInteractor
import com.alrotec.domain.tip.interactor.PostExperienceTipInteractor
import com.alrotec.domain.tip.interactor.PostPlaceTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.interactor.AcceptFollowRequestInteractor
import com.alrotec.domain.user.interactor.BlockPersonInteractor
import com.alrotec.domain.user.interactor.BlockedUsersInteractor
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.CancelFollowingRequestInteractor
import com.alrotec.domain.user.interactor.CreateUserInteractor
import com.alrotec.domain.user.interactor.DeleteAccountInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.ExperienceBookmarksInteractor
import com.alrotec.domain.user.interactor.FetchEventBookmarkIdsInteractor
import com.alrotec.domain.user.interactor.FetchPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.GetOrdersInteractor
import com.alrotec.domain.user.interactor.GetUserEventBookmarksInteractor
import com.alrotec.domain.user.interactor.GetUserPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.GetUserPlaceCheckInsInteractor
import com.alrotec.domain.user.interactor.PendingFollowersInteractor
import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.RejectFollowRequestInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.SendVerificationInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.interactor.UserFacebookFriendsInteractor
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastEventBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastExperienceBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastPlaceBookmarkPhotoInteractor
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.interactor.GetVotersInteractor
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.interactor.VoteInteractor
import com.alrotec.remote.general.adapter.InstantTimeAdapter
import com.alrotec.remote.general.adapter.LocalTimeAdapter
import com.squareup.moshi.Moshi

import java.util.concurrent.Executor

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Holds declarations only. This value has to be passed to startKoin together with the modules that
 * supply the unqualified types requested below. Because Koin resolves lazily, a gap in the graph
 * shows up the first time an affected definition is requested, not when the app starts.
 */
val domainModule = module {
    // Named so callers ask for this configured Moshi explicitly, because an unqualified
    // get<Moshi>() does not match a named definition. Moshi consults adapters added with add() in
    // the order they were added and before its built-in ones. So if two of these three handle the
    // same type, the earlier one wins.
    single(named("CLEAR_MOSHI")) {
        Moshi.Builder().add(ZonedDateTimeAdapter()).add(InstantTimeAdapter()).add(LocalTimeAdapter())
            .build()
    }
    // Kept as a single so that every consumer reads the same ContextProvider instance.
    single<ContextProvider>(named("CONTEXT_PROVIDER")) { ContextProviderImpl() }
    // A factory, so each IMAGE_RESIZER lookup yields a separate ImagePacker; the only consumer in
    // this module, ImagePackerInteractor, gets a new packer per interactor instance.
    // androidContext() returns the Context handed to Koin at startup and throws if none was
    // registered.
    factory(named("IMAGE_RESIZER")) { ImagePacker(androidContext()) }
    // Bound to the Executor interface, so callers request
    // `get<Executor>(named("NETWORK_EXECUTOR"))`, not the concrete pool type. A cached thread pool
    // creates threads on demand with no upper bound and reuses idle threads, dropping ones idle for
    // 60 seconds. Because it is a single, all network work shares this one pool, and nothing in
    // this module shuts it down.
    single<Executor>(named("NETWORK_EXECUTOR")) { ExecutorFactory.createNetworkExecutor() }
    // One GooglePlacesManager for the whole Koin lifetime, holding the Koin-registered Context. It
    // is unqualified, so any get<GooglePlacesManager>() receives this shared instance.
    single { GooglePlacesManager(androidContext()) }
    // Its one constructor argument is resolved by type when the instance is first requested. Since
    // this is a single, that dependency stays fixed for as long as the instance lives.
    single { PersonMutableInfoPacker(get()) }
    // Has no dependencies and is a single, so every consumer gets the same ForceLogoutAction, and
    // any state it keeps is seen by all of them.
    single { ForceLogoutAction() }
    // The device's ANDROID_ID. Being a single, it is read once on first request and that value is
    // returned from then on.
    single(named("GUEST_ID")) { Settings.Secure.getString(androidContext().contentResolver, Settings.Secure.ANDROID_ID) }
    // Bound to the Statistics interface, so consumers request Statistics and receive the
    // ImmediateOneTryStatistics implementation. It takes the shared CONTEXT_PROVIDER plus one
    // dependency resolved by type, both captured once on first use.
    single<Statistics> { ImmediateOneTryStatistics(get(named("CONTEXT_PROVIDER")), get()) }
    // Tip helpers: each request builds a fresh facade, packer or filter manager, and all their
    // constructor arguments are resolved purely by parameter type, with no qualifiers.
    factory { TipsRemoteSourcesFacade(get(), get(), get(), get()) }
    factory { TipVotesPacker(get()) }
    factory { ReportedTipsFilterManager(get(), get()) }
    // The photo helpers mirror the tip helpers above, with the same argument counts, and are
    // likewise rebuilt on every request.
    factory { PhotosRemoteSourcesFacade(get(), get(), get(), get()) }
    factory { PhotoVotesPacker(get()) }
    factory { ReportedPhotosFilterManager(get(), get()) }
    // Interactors from here on are factories. Each injection point gets a new instance, and its
    // constructor arguments are resolved from the other modules.
    factory { GetCategoriesInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    // The personal-list interactors share one shape: two arguments resolved by type, then the
    // shared ContextProvider in the third slot. A named get() takes its type from the parameter in
    // that position. Moved to another slot, it still compiles but makes Koin look for that slot's
    // type under the CONTEXT_PROVIDER name, which fails when the interactor is requested.
    factory { SavePersonalListInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory { UpdatePersonalListInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory { AddItemToPersonalListInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory { GetPersonalListInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory { PersonalListDetailsInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory { SharePersonalListInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory { DeletePersonalListInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    // Place search and home places take NETWORK_EXECUTOR in place of the ContextProvider, so both
    // receive the one shared cached pool. The place interactors after them take the
    // ContextProvider instead.
    factory { SearchPlacesInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetHomePlacesInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { SearchPlaceFixedInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { PlaceAutocompleteInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { PlaceSuggestionsInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { GetPlaceInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    // The same interactor type is registered several times under different names. That keeps the
    // definitions from clashing in one module, and it means callers must use `get(named(name))`
    // with the exact string. Each name builds its own concrete class, so the name alone selects
    // the definition.
    factory<DeleteTipInteractor>(named("DELETE_PLACE_TIP_INTERACTOR")) { DeletePlaceTipInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    // Each variant is bound to the DeleteTipInteractor type, so asking for the concrete class,
    // such as DeleteEventTipInteractor, finds no definition; callers must request the interface
    // with the matching name.
    factory<DeleteTipInteractor>(named("DELETE_EVENT_TIP_INTERACTOR")) { DeleteEventTipInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory<DeleteTipInteractor>(named("DELETE_EXPERIENCE_TIP_INTERACTOR")) { DeleteExperienceTipInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory<DeleteTipInteractor>(named("DELETE_ARTICLE_TIP_INTERACTOR")) { DeleteArticleTipInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    // Photo deletion follows the same naming scheme, but this module registers only place, event
    // and experience names for DeletePhotoInteractor; there is no article variant, and any other
    // name fails at resolution.
    factory<DeletePhotoInteractor>(named("DELETE_PLACE_PHOTO_INTERACTOR")) { DeletePlacePhotoInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory<DeletePhotoInteractor>(named("DELETE_EVENT_PHOTO_INTERACTOR")) { DeleteEventPhotoInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory<DeletePhotoInteractor>(named("DELETE_EXPERIENCE_PHOTO_INTERACTOR")) { DeleteExperiencePhotoInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    // Posting variants take one more type-resolved dependency than deletion, with the
    // ContextProvider still last. The PostPhoto names cover place, event and experience.
    factory<PostPhotoInteractor>(named("POST_PLACE_PHOTO_INTERACTOR")) { PostPlacePhotoInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<PostPhotoInteractor>(named("POST_EVENT_PHOTO_INTERACTOR")) { PostEventPhotoInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<PostPhotoInteractor>(named("POST_EXPERIENCE_PHOTO_INTERACTOR")) { PostExperiencePhotoInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    // Tip posting registers four names, adding an article variant beside place, event and
    // experience, matching the four delete-tip names.
    factory<PostTipInteractor>(named("POST_PLACE_TIP_INTERACTOR")) { PostPlaceTipInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<PostTipInteractor>(named("POST_EVENT_TIP_INTERACTOR")) { PostEventTipInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<PostTipInteractor>(named("POST_EXPERIENCE_TIP_INTERACTOR")) { PostExperienceTipInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<PostTipInteractor>(named("POST_ARTICLE_TIP_INTERACTOR")) { PostArticleTipInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    // The paged tip and photo loaders take four type-resolved arguments followed by the network
    // Executor. That Executor is a single, so every instance these factories create shares the
    // same pool.
    factory { GetPagedTipsInteractor(get(), get(), get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetPagedPhotosInteractor(get(), get(), get(), get(), get(named("NETWORK_EXECUTOR"))) }
    // Unlike the other photo interactors, this one takes the ContextProvider first and then two
    // type-resolved arguments.
    factory { GetPreviewPhotosInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Fetching one photo needs four type-resolved arguments with the ContextProvider last. The
    // name alone decides whether the place, event or experience implementation is built.
    factory<GetPhotoInteractor>(named("GET_PLACE_PHOTO_INTERACTOR")) { GetPlacePhotoInteractor(get(), get(), get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<GetPhotoInteractor>(named("GET_EVENT_PHOTO_INTERACTOR")) { GetEventPhotoInteractor(get(), get(), get(), get(), get(named("CONTEXT_PROVIDER"))) }
    factory<GetPhotoInteractor>(named("GET_EXPERIENCE_PHOTO_INTERACTOR")) { GetExperiencePhotoInteractor(get(), get(), get(), get(), get(named("CONTEXT_PROVIDER"))) }
    // From here, the auth and user interactors mostly take the ContextProvider as their first
    // argument, the reverse of the tip and photo variants above.
    factory { SignInInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get()) }
    factory { PostSignInActionsInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get()) }
    factory { CreateUserInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { FetchUserInfoInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Bookmark interactors get their local source through a name per kind: place interactors use
    // PLACE_BOOKMARKS_IDS_LOCAL_SOURCE, event ones EVENT_BOOKMARKS_IDS_LOCAL_SOURCE and experience
    // ones EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE. These names are not declared in domainModule, so
    // another loaded module has to register them, or the lookup throws when the interactor is
    // requested.
    factory { FetchPlaceBookmarksInteractor(get(named("CONTEXT_PROVIDER")), get(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }
    factory { FetchEventBookmarkIdsInteractor(get(named("CONTEXT_PROVIDER")), get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }
    factory { PlaceBookmarksInteractor(get(named("CONTEXT_PROVIDER")), get(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }
    factory { EventBookmarksInteractor(get(named("CONTEXT_PROVIDER")), get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }
    factory { ExperienceBookmarksInteractor(get(named("CONTEXT_PROVIDER")), get(named("EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }
    factory { SignInWithFacebookInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get()) }
    factory { ForgotPasswordInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // Receives both the place and the event bookmark source by name, after one dependency resolved
    // by type.
    factory { CachedProfileInfoInteractor(get(named("CONTEXT_PROVIDER")), get(), get(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")), get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE"))) }
    factory { DeleteAccountInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { FetchProfileInfoInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get()) }
    factory { LogOutInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get()) }
    // Five arguments: the ContextProvider, a type-resolved dependency, the place and event
    // bookmark sources by name, then another type-resolved one. The two named lookups differ only
    // in their qualifier, so their slots must keep matching the constructor's place and event
    // parameters.
    factory { UserCleanUpInteractor(get(named("CONTEXT_PROVIDER")), get(), get(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")), get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }
    factory { UpdateUserInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Because IMAGE_RESIZER is a factory, every ImagePackerInteractor is wired to a newly created
    // ImagePacker rather than a shared one.
    factory { ImagePackerInteractor(get(named("IMAGE_RESIZER")), get(named("CONTEXT_PROVIDER"))) }
    // Person list interactors take two type-resolved arguments and put the shared network Executor
    // last.
    factory { BlockedUsersInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { PersonFollowingsInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { SearchPersonInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { PersonFollowersInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    // PersonFetchInteractor puts the ContextProvider in the last slot, where its neighbours take
    // the executor.
    factory { PersonFetchInteractor(get(), get(), get(named("CONTEXT_PROVIDER"))) }
    // Block, unblock, follow, unfollow and follow-request actions share one shape: the
    // ContextProvider first, then two dependencies resolved by type.
    factory { BlockPersonInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { UnblockPersonInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { FollowPersonInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { UnfollowPersonInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { RequestToFollowPersonInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { CancelFollowingRequestInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Reporting a person or a place needs only the ContextProvider and one type-resolved
    // dependency.
    factory { ReportPersonInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { ReportPlaceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // The feed takes four type-resolved arguments and the shared network Executor, the same shape
    // as the paged tip and photo loaders.
    factory { FeedInteractor(get(), get(), get(), get(), get(named("NETWORK_EXECUTOR"))) }
    // Create, re-vote and delete each take the ContextProvider plus one dependency; VoteInteractor
    // below takes three type-resolved ones after the ContextProvider.
    factory { CreateVoteInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { ReVoteInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { DeleteVoteInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { VoteInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get()) }
    // The ContextProvider and then four arguments resolved by type. As a factory, it looks all
    // five up again every time an instance is built.
    factory { ReportUGCInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get(), get()) }
    // The rating, question, status, claim, verification and check-in interactors that follow all
    // use the two-argument shape: the ContextProvider first and one type-resolved dependency
    // second.
    factory { GetPlaceRateInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { RatePlaceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetUnansweredPackInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { PostAnswerInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetPlaceStatusInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { ClaimPlaceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { SendVerificationInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { CreatePlaceCheckInInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { DeletePlaceCheckInInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetLastPlaceCheckInInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // Resolves two dependencies by type after the ContextProvider.
    factory { GetDefaultCityInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Event and experience detail, attendance and attend/unattend interactors come in matching
    // pairs with the two-argument shape. Each member of a pair resolves its second argument from
    // its own parameter type.
    factory { GetEventInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetExperienceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetEventAttendanceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetExperienceAttendanceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { HasCurrentUserAttendanceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { ExperienceHasCurrentUserAttendanceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { AttendEventInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { AttendExperienceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { UnAttendEventInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { UnAttendExperienceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // Attendance lists switch to the list shape: two type-resolved arguments and the shared
    // network Executor.
    factory { GetEventAttendanceListInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetExperienceAttendanceListInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    // Event search also receives the event bookmark source by name, between its type-resolved
    // dependency and the executor.
    factory { SearchEventsInteractor(get(), get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")), get(named("NETWORK_EXECUTOR"))) }
    factory { SearchCuratedListsInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { SearchExperiencesInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    // Autocomplete and suggestion interactors take one type-resolved dependency and put the
    // ContextProvider last.
    factory { EventAutocompleteInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { EventSuggestionsInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { ExperienceSuggestionsInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { CuratedListSuggestionsInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { ArticlesSuggestionsInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    // Person tips use the same four-plus-executor shape as the paged loaders.
    factory { GetPersonTipsInteractor(get(), get(), get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetUserPlaceBookmarksInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetUserEventBookmarksInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    // Registered under three names for UserLastBookmarkPhotoInteractor, one per bookmark kind;
    // here the ContextProvider comes first.
    factory<UserLastBookmarkPhotoInteractor>(named("USER_LAST_PLACE_BOOKMARK_PHOTO_INTERACTOR")) { UserLastPlaceBookmarkPhotoInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory<UserLastBookmarkPhotoInteractor>(named("USER_LAST_EVENT_BOOKMARK_PHOTO_INTERACTOR")) { UserLastEventBookmarkPhotoInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory<UserLastBookmarkPhotoInteractor>(named("USER_LAST_EXPERIENCE_BOOKMARK_PHOTO_INTERACTOR")) { UserLastExperienceBookmarkPhotoInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // Event filter interactors; the combined filters interactor takes one extra type-resolved
    // dependency.
    factory { GetEventFilterCategoriesInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetEventFilterAudienceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetEventCitiesInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetEventFiltersInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Check-in history uses the list shape with a single type-resolved dependency and the
    // executor.
    factory { GetUserPlaceCheckInsInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { ImportantNumbersInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { UpdatePushTokenInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // Discovery, popular and curated-list loaders take one type-resolved dependency and the
    // network Executor. GetCuratedListInteractor is the exception: it takes the ContextProvider
    // instead.
    factory { GetDiscoveryListInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetPopularEventInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetPopularExperiencesInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetCuratedListInteractor(get(), get(named("CONTEXT_PROVIDER"))) }
    factory { GetCuratedListItemsInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetAllCuratedListsInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetCuratedListsByCityInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    // Facebook connection and article detail take the ContextProvider first and two type-resolved
    // dependencies.
    factory { ConnectFacebookInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { GetArticleInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { GetAllArticlesInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetOrdersInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    // Pending followers are loaded with the executor shape, while rejecting or accepting a request
    // uses the shape with the ContextProvider first.
    factory { PendingFollowersInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { RejectFollowRequestInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    factory { AcceptFollowRequestInteractor(get(named("CONTEXT_PROVIDER")), get(), get()) }
    // Recent-search interactors take a single type-resolved dependency and neither the
    // ContextProvider nor the executor.
    factory { GetRecentSearchesInteractor(get()) }
    factory { SaveRecentSearchInteractor(get()) }
    // Four names for GetTipsInteractor, one per kind including articles. Unlike the delete and
    // post tip variants, these take the ContextProvider first, followed by four type-resolved
    // arguments.
    factory<GetTipsInteractor>(named("GET_EVENT_TIPS_INTERACTOR")) { GetEventTipsInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get(), get()) }
    factory<GetTipsInteractor>(named("GET_EXPERIENCE_TIPS_INTERACTOR")) { GetExperienceTipsInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get(), get()) }
    factory<GetTipsInteractor>(named("GET_PLACE_TIPS_INTERACTOR")) { GetPlaceTipsInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get(), get()) }
    factory<GetTipsInteractor>(named("GET_ARTICLE_TIPS_INTERACTOR")) { GetArticleTipsInteractor(get(named("CONTEXT_PROVIDER")), get(), get(), get(), get()) }
    // Facebook friends, article search and articles by city use the executor shape.
    factory { UserFacebookFriendsInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
    factory { SearchArticleInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    factory { GetArticlesByCityInteractor(get(), get(named("NETWORK_EXECUTOR"))) }
    // Rating, rating lookup and group lookup come in event and experience pairs, each with the
    // ContextProvider first and one type-resolved dependency.
    factory { RateEventInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { RateExperienceInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetUserEventRatingInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetUserExperienceRatingInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetEventGroupsInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    factory { GetExperienceGroupsInteractor(get(named("CONTEXT_PROVIDER")), get()) }
    // Voter lists take two type-resolved dependencies and the shared network Executor, like the
    // other list interactors.
    factory { GetVotersInteractor(get(), get(), get(named("NETWORK_EXECUTOR"))) }
}
