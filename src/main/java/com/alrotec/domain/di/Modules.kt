package com.alrotec.domain.di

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
import com.alrotec.domain.general.context.ContextProvider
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
import com.alrotec.domain.photo.interactor.DeletePhotoInteractor
import com.alrotec.domain.photo.interactor.GetPagedPhotosInteractor
import com.alrotec.domain.photo.interactor.GetPhotoInteractor
import com.alrotec.domain.photo.interactor.GetPreviewPhotosInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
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
import com.alrotec.domain.stats.Statistics
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.domain.tip.interactor.GetPagedTipsInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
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
import com.alrotec.domain.vote.interactor.CreateVoteInteractor
import com.alrotec.domain.vote.interactor.DeleteVoteInteractor
import com.alrotec.domain.vote.interactor.GetVotersInteractor
import com.alrotec.domain.vote.interactor.ReVoteInteractor
import com.alrotec.domain.vote.interactor.VoteInteractor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import l9.e0_2

import org.koin.dsl.module.module

/**
 * Definitions are resolved lazily when first requested, so their order in this block does not
 * matter. A missing or misnamed dependency fails only at runtime, when something first asks for
 * it, never at compile time.
 */
val domainModule = module {
    // Named single, so callers must ask for it with the exact string "CLEAR_MOSHI". One instance
    // is built on first request and shared from then on.
    single("CLEAR_MOSHI") { e0_2() }
    // Kept as a single so that every consumer, including the GUEST_ID definition below, reads the
    // same ContextProvider instance.
    single("CONTEXT_PROVIDER") { ContextProvider() }
    // Factory, so each injection gets its own ImagePacker rather than a shared one. Callers must
    // request it by the name "IMAGE_RESIZER".
    factory("IMAGE_RESIZER") { ImagePacker(get()) }
    // Bound to the Executor interface, so callers request `get<Executor>("NETWORK_EXECUTOR")`, not
    // the concrete pool type. A cached thread pool creates threads on demand with no upper bound
    // and reuses idle threads, dropping ones idle for 60 seconds. Because it is a single, all
    // network work shares this one pool, and nothing in this module shuts it down.
    single<Executor>("NETWORK_EXECUTOR") { Executors.newCachedThreadPool() }
    single { GooglePlacesManager(get()) }
    single { PersonMutableInfoPacker(get()) }
    single { ForceLogoutAction() }
    // Looks up ContextProvider by the name "CONTEXT_PROVIDER", so renaming that definition breaks
    // this lookup only at runtime. Being a single, guestId is read once on first request and that
    // value is returned from then on. A later change inside ContextProvider is not seen by anyone
    // who injects "GUEST_ID".
    single("GUEST_ID") { get<ContextProvider>("CONTEXT_PROVIDER").guestId }
    // Single, so all callers share one Statistics instance for the life of the Koin context.
    single { Statistics(get()) }
    // The remote-source facades, vote packers and reported-content filters are factories, so every
    // consumer receives a fresh instance. State kept in one of them is not visible to another
    // consumer.
    factory { TipsRemoteSourcesFacade(get()) }
    factory { TipVotesPacker(get()) }
    factory { ReportedTipsFilterManager(get()) }
    factory { PhotosRemoteSourcesFacade(get()) }
    factory { PhotoVotesPacker(get()) }
    factory { ReportedPhotosFilterManager(get()) }
    // Interactors from here on are factories. Each injection point gets a new instance, and its
    // one constructor argument is resolved by type from the other modules.
    factory { GetCategoriesInteractor(get()) }
    factory { SavePersonalListInteractor(get()) }
    factory { UpdatePersonalListInteractor(get()) }
    factory { AddItemToPersonalListInteractor(get()) }
    factory { GetPersonalListInteractor(get()) }
    factory { PersonalListDetailsInteractor(get()) }
    factory { SharePersonalListInteractor(get()) }
    factory { DeletePersonalListInteractor(get()) }
    factory { SearchPlacesInteractor(get()) }
    factory { GetHomePlacesInteractor(get()) }
    factory { SearchPlaceFixedInteractor(get()) }
    factory { PlaceAutocompleteInteractor(get()) }
    factory { PlaceSuggestionsInteractor(get()) }
    factory { GetPlaceInteractor(get()) }
    // The same interactor type is registered several times under different names. That keeps the
    // definitions from clashing in one module, and it means callers must use `get(name)` with the
    // exact string. The argument inside each body is still resolved by type, so the name alone
    // selects the definition.
    factory("DELETE_PLACE_TIP_INTERACTOR") { DeleteTipInteractor(get()) }
    factory("DELETE_EVENT_TIP_INTERACTOR") { DeleteTipInteractor(get()) }
    factory("DELETE_EXPERIENCE_TIP_INTERACTOR") { DeleteTipInteractor(get()) }
    factory("DELETE_ARTICLE_TIP_INTERACTOR") { DeleteTipInteractor(get()) }
    // Same naming scheme as the tip deletions. There is no article variant here, so asking for
    // "DELETE_ARTICLE_PHOTO_INTERACTOR" fails at runtime.
    factory("DELETE_PLACE_PHOTO_INTERACTOR") { DeletePhotoInteractor(get()) }
    factory("DELETE_EVENT_PHOTO_INTERACTOR") { DeletePhotoInteractor(get()) }
    factory("DELETE_EXPERIENCE_PHOTO_INTERACTOR") { DeletePhotoInteractor(get()) }
    // Named per content kind. There is no article entry for photos, unlike the tip posting
    // definitions below.
    factory("POST_PLACE_PHOTO_INTERACTOR") { PostPhotoInteractor(get()) }
    factory("POST_EVENT_PHOTO_INTERACTOR") { PostPhotoInteractor(get()) }
    factory("POST_EXPERIENCE_PHOTO_INTERACTOR") { PostPhotoInteractor(get()) }
    // Four named tip-posting definitions, one per content kind, including articles.
    factory("POST_PLACE_TIP_INTERACTOR") { PostTipInteractor(get()) }
    factory("POST_EVENT_TIP_INTERACTOR") { PostTipInteractor(get()) }
    factory("POST_EXPERIENCE_TIP_INTERACTOR") { PostTipInteractor(get()) }
    factory("POST_ARTICLE_TIP_INTERACTOR") { PostTipInteractor(get()) }
    // Unnamed, so a single definition of each paged or preview type serves every content kind.
    // Callers request these by type only.
    factory { GetPagedTipsInteractor(get()) }
    factory { GetPagedPhotosInteractor(get()) }
    factory { GetPreviewPhotosInteractor(get()) }
    // Named per content kind, following the same pattern as the delete and post photo definitions.
    factory("GET_PLACE_PHOTO_INTERACTOR") { GetPhotoInteractor(get()) }
    factory("GET_EVENT_PHOTO_INTERACTOR") { GetPhotoInteractor(get()) }
    factory("GET_EXPERIENCE_PHOTO_INTERACTOR") { GetPhotoInteractor(get()) }
    factory { SignInInteractor(get()) }
    factory { PostSignInActionsInteractor(get()) }
    factory { CreateUserInteractor(get()) }
    factory { FetchUserInfoInteractor(get()) }
    factory { FetchPlaceBookmarksInteractor(get()) }
    factory { FetchEventBookmarkIdsInteractor(get()) }
    factory { PlaceBookmarksInteractor(get()) }
    factory { EventBookmarksInteractor(get()) }
    factory { ExperienceBookmarksInteractor(get()) }
    factory { SignInWithFacebookInteractor(get()) }
    factory { ForgotPasswordInteractor(get()) }
    factory { CachedProfileInfoInteractor(get()) }
    factory { DeleteAccountInteractor(get()) }
    factory { FetchProfileInfoInteractor(get()) }
    factory { LogOutInteractor(get()) }
    factory { UserCleanUpInteractor(get()) }
    factory { UpdateUserInteractor(get()) }
    factory { ImagePackerInteractor(get()) }
    factory { BlockedUsersInteractor(get()) }
    factory { PersonFollowingsInteractor(get()) }
    factory { SearchPersonInteractor(get()) }
    factory { PersonFollowersInteractor(get()) }
    factory { PersonFetchInteractor(get()) }
    factory { BlockPersonInteractor(get()) }
    factory { UnblockPersonInteractor(get()) }
    factory { FollowPersonInteractor(get()) }
    factory { UnfollowPersonInteractor(get()) }
    factory { RequestToFollowPersonInteractor(get()) }
    factory { CancelFollowingRequestInteractor(get()) }
    factory { ReportPersonInteractor(get()) }
    factory { ReportPlaceInteractor(get()) }
    factory { FeedInteractor(get()) }
    factory { CreateVoteInteractor(get()) }
    factory { ReVoteInteractor(get()) }
    factory { DeleteVoteInteractor(get()) }
    factory { VoteInteractor(get()) }
    factory { ReportUGCInteractor(get()) }
    factory { GetPlaceRateInteractor(get()) }
    factory { RatePlaceInteractor(get()) }
    factory { GetUnansweredPackInteractor(get()) }
    factory { PostAnswerInteractor(get()) }
    factory { GetPlaceStatusInteractor(get()) }
    factory { ClaimPlaceInteractor(get()) }
    factory { SendVerificationInteractor(get()) }
    factory { CreatePlaceCheckInInteractor(get()) }
    factory { DeletePlaceCheckInInteractor(get()) }
    factory { GetLastPlaceCheckInInteractor(get()) }
    factory { GetDefaultCityInteractor(get()) }
    factory { GetEventInteractor(get()) }
    factory { GetExperienceInteractor(get()) }
    factory { GetEventAttendanceInteractor(get()) }
    factory { GetExperienceAttendanceInteractor(get()) }
    factory { HasCurrentUserAttendanceInteractor(get()) }
    factory { ExperienceHasCurrentUserAttendanceInteractor(get()) }
    factory { AttendEventInteractor(get()) }
    factory { AttendExperienceInteractor(get()) }
    factory { UnAttendEventInteractor(get()) }
    factory { UnAttendExperienceInteractor(get()) }
    factory { GetEventAttendanceListInteractor(get()) }
    factory { GetExperienceAttendanceListInteractor(get()) }
    factory { SearchEventsInteractor(get()) }
    factory { SearchCuratedListsInteractor(get()) }
    factory { SearchExperiencesInteractor(get()) }
    factory { EventAutocompleteInteractor(get()) }
    factory { EventSuggestionsInteractor(get()) }
    factory { ExperienceSuggestionsInteractor(get()) }
    factory { CuratedListSuggestionsInteractor(get()) }
    factory { ArticlesSuggestionsInteractor(get()) }
    factory { GetPersonTipsInteractor(get()) }
    factory { GetUserPlaceBookmarksInteractor(get()) }
    factory { GetUserEventBookmarksInteractor(get()) }
    // Named per bookmark kind. Injecting UserLastBookmarkPhotoInteractor by type alone is
    // ambiguous here, because three definitions share that type.
    factory("USER_LAST_PLACE_BOOKMARK_PHOTO_INTERACTOR") { UserLastBookmarkPhotoInteractor(get()) }
    factory("USER_LAST_EVENT_BOOKMARK_PHOTO_INTERACTOR") { UserLastBookmarkPhotoInteractor(get()) }
    factory("USER_LAST_EXPERIENCE_BOOKMARK_PHOTO_INTERACTOR") { UserLastBookmarkPhotoInteractor(get()) }
    factory { GetEventFilterCategoriesInteractor(get()) }
    factory { GetEventFilterAudienceInteractor(get()) }
    factory { GetEventCitiesInteractor(get()) }
    factory { GetEventFiltersInteractor(get()) }
    factory { GetUserPlaceCheckInsInteractor(get()) }
    factory { ImportantNumbersInteractor(get()) }
    factory { UpdatePushTokenInteractor(get()) }
    factory { GetDiscoveryListInteractor(get()) }
    factory { GetPopularEventInteractor(get()) }
    factory { GetPopularExperiencesInteractor(get()) }
    factory { GetCuratedListInteractor(get()) }
    factory { GetCuratedListItemsInteractor(get()) }
    factory { GetAllCuratedListsInteractor(get()) }
    factory { GetCuratedListsByCityInteractor(get()) }
    factory { ConnectFacebookInteractor(get()) }
    factory { GetArticleInteractor(get()) }
    factory { GetAllArticlesInteractor(get()) }
    factory { GetOrdersInteractor(get()) }
    factory { PendingFollowersInteractor(get()) }
    factory { RejectFollowRequestInteractor(get()) }
    factory { AcceptFollowRequestInteractor(get()) }
    factory { GetRecentSearchesInteractor(get()) }
    factory { SaveRecentSearchInteractor(get()) }
    // Named per content kind, as with the tip posting definitions. These four are the only
    // GetTipsInteractor definitions, so a lookup by type alone has no single match.
    factory("GET_EVENT_TIPS_INTERACTOR") { GetTipsInteractor(get()) }
    factory("GET_EXPERIENCE_TIPS_INTERACTOR") { GetTipsInteractor(get()) }
    factory("GET_PLACE_TIPS_INTERACTOR") { GetTipsInteractor(get()) }
    factory("GET_ARTICLE_TIPS_INTERACTOR") { GetTipsInteractor(get()) }
    factory { UserFacebookFriendsInteractor(get()) }
    factory { SearchArticleInteractor(get()) }
    factory { GetArticlesByCityInteractor(get()) }
    factory { RateEventInteractor(get()) }
    factory { RateExperienceInteractor(get()) }
    factory { GetUserEventRatingInteractor(get()) }
    factory { GetUserExperienceRatingInteractor(get()) }
    factory { GetEventGroupsInteractor(get()) }
    factory { GetExperienceGroupsInteractor(get()) }
    factory { GetVotersInteractor(get()) }
}
