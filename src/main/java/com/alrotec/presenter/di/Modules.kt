/*
 * Registers the presenter layer's objects in one Koin module. Context-holding helpers, analytics
 * and locale handling are singletons. Formatters, email composers and a few helpers are factories,
 * rebuilt on every lookup. Each screen's view model is declared with Koin's viewModel DSL, so the
 * requesting owner's ViewModelStore keeps it. Every get() is resolved by the matching constructor
 * parameter's type when the instance is first built. Tip, photo and last-bookmark view models are
 * registered once per content kind under the string qualifiers declared below, and each variant
 * pulls its kind-specific interactors by name.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.analytics.FirebaseAnalytics
import com.alrotec.presenter.article.details.ArticleViewModel
import com.alrotec.presenter.article.details.ReportArticleEmailComposer
import com.alrotec.presenter.article.tagsearch.ArticleTagSearchViewModel
import com.alrotec.presenter.articles.ArticlesViewModel
import com.alrotec.presenter.auth.create.CreateAccountViewModel
import com.alrotec.presenter.auth.facebook.FacebookSignInViewModel
import com.alrotec.presenter.auth.forgot.ForgotPasswordViewModel
import com.alrotec.presenter.auth.signin.SignInViewModel
import com.alrotec.presenter.curatedlist.CuratedListItemsViewModel
import com.alrotec.presenter.curatedlist.CuratedListViewModel
import com.alrotec.presenter.discover.DiscoverViewModel
import com.alrotec.presenter.event.autocomplete.EventAutocompleteViewModel
import com.alrotec.presenter.event.details.EventAttendanceViewModel
import com.alrotec.presenter.event.details.EventBookmarkViewModel
import com.alrotec.presenter.event.details.EventMyAttendanceViewModel
import com.alrotec.presenter.event.details.EventRatingViewModel
import com.alrotec.presenter.event.details.EventViewModel
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.filters.EventFiltersViewModel
import com.alrotec.presenter.event.home.groups.EventGroupsViewModel
import com.alrotec.presenter.event.home.list.EventListViewModel
import com.alrotec.presenter.event.recommended.RecommendedEventsViewModel
import com.alrotec.presenter.experiences.ExperiencesListViewModel
import com.alrotec.presenter.experiences.ExperiencesViewModel
import com.alrotec.presenter.feed.FeedViewModel
import com.alrotec.presenter.general.CalendarHelper
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.activity.WafyActivityViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.connection.ConnectionHelperImpl
import com.alrotec.presenter.general.formatter.AddressFormatter
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.formatter.TimeFormatter
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.maps.MapsHelper
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.home.HomeStateViewModel
import com.alrotec.presenter.home.events.HomeEventsViewModel
import com.alrotec.presenter.home.experience.HomeExperienceViewModel
import com.alrotec.presenter.importantnumbers.ImportantNumbersViewModel
import com.alrotec.presenter.lists.ListsViewModel
import com.alrotec.presenter.lists.SearchListsViewModel
import com.alrotec.presenter.location.UserLocationViewModel
import com.alrotec.presenter.notifications.navigation.NotificationNavigator
import com.alrotec.presenter.personallist.create.CreatePersonalListViewModel
import com.alrotec.presenter.personallist.details.PersonalListDetailsViewModel
import com.alrotec.presenter.personallist.viewall.ViewAllListsPersonalViewModel
import com.alrotec.presenter.personlist.PersonListViewModel
import com.alrotec.presenter.photo.person.PhotosListViewerMediator
import com.alrotec.presenter.photo.viewmodel.PagedPhotosViewModel
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import com.alrotec.presenter.photo.viewmodel.SinglePhotoViewModel
import com.alrotec.presenter.places.autocomplete.CityAutocompleteViewModel
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteViewModel
import com.alrotec.presenter.places.categories.CategoriesViewModel
import com.alrotec.presenter.places.search.SearchPlacesHostViewModel
import com.alrotec.presenter.places.search.list.PlacesListViewModel
import com.alrotec.presenter.places.search.map.PlacesMapViewModel
import com.alrotec.presenter.places.single.details.PlaceBookmarkViewModel
import com.alrotec.presenter.places.single.details.PlaceCheckInViewModel
import com.alrotec.presenter.places.single.details.PlaceRatingViewModel
import com.alrotec.presenter.places.single.details.PlaceViewModel
import com.alrotec.presenter.places.single.details.claim.ClaimViewModel
import com.alrotec.presenter.places.single.details.questions.QuestionViewModel
import com.alrotec.presenter.profile.bookmarks.event.UserEventBookmarksViewModel
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksViewModel
import com.alrotec.presenter.profile.checkins.UserCheckInsViewModel
import com.alrotec.presenter.profile.pending.PendingFollowersViewModel
import com.alrotec.presenter.profile.person.PersonProfileViewModel
import com.alrotec.presenter.profile.user.OrdersViewModel
import com.alrotec.presenter.profile.user.UserLastBookmarkPhotoUrlViewModel
import com.alrotec.presenter.profile.user.UserProfileViewModel
import com.alrotec.presenter.search.SearchSharedViewModel
import com.alrotec.presenter.search.SearchViewModel
import com.alrotec.presenter.search.recentsearch.RecentSearchesViewModel
import com.alrotec.presenter.search.result.SearchResultViewModel
import com.alrotec.presenter.search.suggestion.SuggestionsViewModel
import com.alrotec.presenter.settings.connections.ConnectionsViewModel
import com.alrotec.presenter.settings.edit.EditProfileViewModel
import com.alrotec.presenter.settings.entry.ContactUsEmailComposer
import com.alrotec.presenter.settings.entry.SettingsViewModel
import com.alrotec.presenter.settings.search.SearchPersonViewModel
import com.alrotec.presenter.splash.SplashWorker
import com.alrotec.presenter.tips.list.TipsViewModel
import com.alrotec.presenter.tips.person.PersonTipsViewModel
import com.alrotec.presenter.tips.post.PostTipViewModel
import com.alrotec.presenter.tips.preview.TipsPreviewViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier names for the event variants of view model classes that are registered several times.
 * A variant is registered only under its name, so any lookup must pass the identical string to
 * named(). Renaming a constant changes registration and lookup together, but a literal copy of the
 * string elsewhere would then match nothing.
 */
const val EVENT_TIPS_VIEW_MODEL = "EVENT_TIPS_VIEW_MODEL"
const val EVENT_PERSON_TIPS_VIEW_MODEL = "EVENT_PERSON_TIPS_VIEW_MODEL"
const val POST_EVENT_TIP_VIEW_MODEL = "POST_EVENT_TIP_VIEW_MODEL"
const val EVENT_TIPS_PREVIEW_VIEW_MODEL = "EVENT_TIPS_PREVIEW_VIEW_MODEL"
const val EVENT_PHOTOS_VIEW_MODEL = "EVENT_PHOTOS_VIEW_MODEL"
const val EVENT_SINGLE_PHOTO_VIEW_MODEL = "EVENT_SINGLE_PHOTO_VIEW_MODEL"
const val EVENT_PHOTO_PREVIEW_VIEW_MODEL = "EVENT_PHOTO_PREVIEW_VIEW_MODEL"
const val EVENT_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL = "EVENT_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL"

/**
 * The experience set mirrors the event set one for one, with the same eight view model roles, so
 * each content kind can be swapped by changing only the qualifier.
 */
const val EXPERIENCE_TIPS_VIEW_MODEL = "EXPERIENCE_TIPS_VIEW_MODEL"
const val EXPERIENCE_PERSON_TIPS_VIEW_MODEL = "EXPERIENCE_PERSON_TIPS_VIEW_MODEL"
const val POST_EXPERIENCE_TIP_VIEW_MODEL = "POST_EXPERIENCE_TIP_VIEW_MODEL"
const val EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL = "EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL"
const val EXPERIENCE_PHOTOS_VIEW_MODEL = "EXPERIENCE_PHOTOS_VIEW_MODEL"
const val EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL = "EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL"
const val EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL = "EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL"
const val EXPERIENCE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL =
    "EXPERIENCE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL"

/**
 * The place set covers the same eight roles as the event and experience sets. Its photo variants
 * pass Photo.Type.PLACE to their constructors.
 */
const val PLACE_TIPS_VIEW_MODEL = "PLACE_TIPS_VIEW_MODEL"
const val PLACE_PERSON_TIPS_VIEW_MODEL = "PLACE_PERSON_TIPS_VIEW_MODEL"
const val POST_PLACE_TIP_VIEW_MODEL = "POST_PLACE_TIP_VIEW_MODEL"
const val PLACE_TIPS_PREVIEW_VIEW_MODEL = "PLACE_TIPS_PREVIEW_VIEW_MODEL"
const val PLACE_PHOTOS_VIEW_MODEL = "PLACE_PHOTOS_VIEW_MODEL"
const val PLACE_SINGLE_PHOTO_VIEW_MODEL = "PLACE_SINGLE_PHOTO_VIEW_MODEL"
const val PLACE_PHOTO_PREVIEW_VIEW_MODEL = "PLACE_PHOTO_PREVIEW_VIEW_MODEL"
const val PLACE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL =
    "PLACE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL"

/**
 * Articles only get the four tip roles. No photo or last-bookmark variant is registered under an
 * article name.
 */
const val ARTICLE_TIPS_VIEW_MODEL = "ARTICLE_TIPS_VIEW_MODEL"
const val ARTICLE_PERSON_TIPS_VIEW_MODEL = "ARTICLE_PERSON_TIPS_VIEW_MODEL"
const val POST_ARTICLE_TIP_VIEW_MODEL = "POST_ARTICLE_TIP_VIEW_MODEL"
const val ARTICLE_TIPS_PREVIEW_VIEW_MODEL = "ARTICLE_TIPS_PREVIEW_VIEW_MODEL"

/**
 * The lambdas below only declare how to build each object; Koin runs one when that type is first
 * requested. A constructor change that adds a parameter without a matching get() therefore shows
 * up at that request rather than when the module is defined.
 */
val presenterModule = module {
    /***** General *****/
    // Bound to the interface type, so get<ConnectionHelper>() resolves to this one shared
    // instance. It is built with the application context, which outlives any activity.
    single<ConnectionHelper> { ConnectionHelperImpl(androidApplication()) }

    // A single instance means every observer of this LiveData shares one source and receives its
    // last posted value on subscribing.
    single { LocationLiveData(androidContext()) }
    // Singletons here capture the context registered with Koin and keep it for the container's
    // whole life.
    single { PermissionChecker(androidContext()) }
    single { PhoneNumberHelper(androidContext()) }
    single { ImageResizer(androidContext()) }
    single { MapsHelper(androidContext()) }
    // Has no dependencies, so one shared instance is built on first use.
    single { CalendarHelper() }
    // Its one dependency is resolved once, when the singleton is first built, and kept from then
    // on.
    single { NotificationNavigator(get()) }
    // A factory, unlike the singles above: each injection gets a new composer instance.
    factory { ContactUsEmailComposer(get()) }

    factory {
        ReportArticleEmailComposer(get())
    }

    // Four dependencies, all matched by type. A new instance is made on each request, so nothing
    // carries over between runs.
    factory { SplashWorker(get(), get(), get(), get()) }

    // Each class that injects this helper receives its own copy, since it is a factory.
    factory { VoteViewModelHelper(get(), get()) }

    // formatters
    factory { AddressFormatter() }
    // Formatters take no arguments and are factories, so no formatter instance, or any state it
    // keeps, is shared between two users.
    factory { DateTimeFormatter() }
    factory { ArticleDateTimeFormatter() }
    factory { DistanceFormatter() }
    factory { EventDateTimeFormatter() }
    factory { NameFormatter() }
    factory { TimeFormatter() }

    /***** Analytics *****/
    single<Analytics> { FirebaseAnalytics(androidContext()) }

    /***** Locale *****/
    single { LocaleManager(get(), get()) }

    /***** Places *****/
    // placesList
    viewModel { CategoriesViewModel(get(), get(), get()) }
    // The five arguments are filled by position. Each get() is matched to the type of the
    // constructor parameter in that slot.
    viewModel { PlacesListViewModel(get(), get(), get(), get(), get()) }

    // placesMap
    viewModel { PlacesMapViewModel(get(), get(), get(), get()) }

    // placeProfile
    viewModel { PlaceViewModel(get(), get(), get()) }
    // Six type-matched dependencies. Reordering constructor parameters of different types needs no
    // change here, because each get() follows the type in its slot.
    viewModel { ClaimViewModel(get(), get(), get(), get(), get(), get()) }
    // Place variant of TipsViewModel. Only the delete interactor is chosen by name; the other four
    // arguments are resolved by type and are the same for every variant.
    viewModel(named(PLACE_TIPS_VIEW_MODEL)) {
        TipsViewModel(
            get(),
            get(),
            get(named("DELETE_PLACE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Differs from the place variant only in the delete-interactor qualifier, so it reads and
    // deletes event tips through the same class.
    viewModel(named(EVENT_TIPS_VIEW_MODEL)) {
        TipsViewModel(
            get(),
            get(),
            get(named("DELETE_EVENT_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Experience variant; the only change is the delete-interactor qualifier.
    viewModel(named(EXPERIENCE_TIPS_VIEW_MODEL)) {
        TipsViewModel(
            get(),
            get(),
            get(named("DELETE_EXPERIENCE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Article variant; same four type-resolved arguments, with the article delete interactor.
    viewModel(named(ARTICLE_TIPS_VIEW_MODEL)) {
        TipsViewModel(
            get(),
            get(),
            get(named("DELETE_ARTICLE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Two named slots here: requesting named(PLACE_TIPS_PREVIEW_VIEW_MODEL) injects
    // GET_PLACE_TIPS_INTERACTOR first and DELETE_PLACE_TIP_INTERACTOR third. Swapping those two
    // names would hand each slot the wrong interactor.
    viewModel(named(PLACE_TIPS_PREVIEW_VIEW_MODEL)) {
        TipsPreviewViewModel(
            get(named("GET_PLACE_TIPS_INTERACTOR")),
            get(),
            get(named("DELETE_PLACE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Event preview: GET_EVENT_TIPS_INTERACTOR in the first slot, DELETE_EVENT_TIP_INTERACTOR in
    // the third.
    viewModel(named(EVENT_TIPS_PREVIEW_VIEW_MODEL)) {
        TipsPreviewViewModel(
            get(named("GET_EVENT_TIPS_INTERACTOR")),
            get(),
            get(named("DELETE_EVENT_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Experience preview, wired like the place one with the experience interactor names.
    viewModel(named(EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL)) {
        TipsPreviewViewModel(
            get(named("GET_EXPERIENCE_TIPS_INTERACTOR")),
            get(),
            get(named("DELETE_EXPERIENCE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // Article preview, wired like the place one with the article interactor names.
    viewModel(named(ARTICLE_TIPS_PREVIEW_VIEW_MODEL)) {
        TipsPreviewViewModel(
            get(named("GET_ARTICLE_TIPS_INTERACTOR")),
            get(),
            get(named("DELETE_ARTICLE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    // The content type is a literal enum value rather than a container lookup, and it sits in the
    // first constructor slot. The post-photo interactor is picked by name.
    viewModel(named(PLACE_PHOTO_PREVIEW_VIEW_MODEL)) {
        PhotosPreviewViewModel(
            Photo.Type.PLACE,
            get(),
            get(named("POST_PLACE_PHOTO_INTERACTOR")),
            get()
        )
    }
    // Same as the place preview but with Photo.Type.EVENT and the event post interactor; the two
    // must name the same kind.
    viewModel(named(EVENT_PHOTO_PREVIEW_VIEW_MODEL)) {
        PhotosPreviewViewModel(
            Photo.Type.EVENT,
            get(),
            get(named("POST_EVENT_PHOTO_INTERACTOR")),
            get()
        )
    }
    // Experience preview: Photo.Type.EXPERIENCE paired with POST_EXPERIENCE_PHOTO_INTERACTOR.
    viewModel(named(EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL)) {
        PhotosPreviewViewModel(
            Photo.Type.EXPERIENCE,
            get(),
            get(named("POST_EXPERIENCE_PHOTO_INTERACTOR")),
            get()
        )
    }
    // Here the Photo.Type literal is the second argument, not the first as in
    // PhotosPreviewViewModel. The last two slots take the delete and post interactors by name, in
    // that order.
    viewModel(named(PLACE_PHOTOS_VIEW_MODEL)) {
        PagedPhotosViewModel(
            get(),
            Photo.Type.PLACE,
            get(),
            get(),
            get(),
            get(named("DELETE_PLACE_PHOTO_INTERACTOR")),
            get(named("POST_PLACE_PHOTO_INTERACTOR"))
        )
    }
    // Event paging variant; the type literal and both interactor names must all say event.
    viewModel(named(EVENT_PHOTOS_VIEW_MODEL)) {
        PagedPhotosViewModel(
            get(),
            Photo.Type.EVENT,
            get(),
            get(),
            get(),
            get(named("DELETE_EVENT_PHOTO_INTERACTOR")),
            get(named("POST_EVENT_PHOTO_INTERACTOR"))
        )
    }
    // Experience paging variant, following the same slot order as the place one.
    viewModel(named(EXPERIENCE_PHOTOS_VIEW_MODEL)) {
        PagedPhotosViewModel(
            get(),
            Photo.Type.EXPERIENCE,
            get(),
            get(),
            get(),
            get(named("DELETE_EXPERIENCE_PHOTO_INTERACTOR")),
            get(named("POST_EXPERIENCE_PHOTO_INTERACTOR"))
        )
    }
    // Takes the get and delete photo interactors by name, in the first and fourth slots. No post
    // interactor is passed.
    viewModel(named(PLACE_SINGLE_PHOTO_VIEW_MODEL)) {
        SinglePhotoViewModel(
            get(named("GET_PLACE_PHOTO_INTERACTOR")),
            get(),
            get(),
            get(named("DELETE_PLACE_PHOTO_INTERACTOR")),
            get()
        )
    }
    // Event single-photo variant: GET_EVENT_PHOTO_INTERACTOR first, DELETE_EVENT_PHOTO_INTERACTOR
    // fourth.
    viewModel(named(EVENT_SINGLE_PHOTO_VIEW_MODEL)) {
        SinglePhotoViewModel(
            get(named("GET_EVENT_PHOTO_INTERACTOR")),
            get(),
            get(),
            get(named("DELETE_EVENT_PHOTO_INTERACTOR")),
            get()
        )
    }
    // Experience single-photo variant with the matching experience interactor names.
    viewModel(named(EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL)) {
        SinglePhotoViewModel(
            get(named("GET_EXPERIENCE_PHOTO_INTERACTOR")),
            get(),
            get(),
            get(named("DELETE_EXPERIENCE_PHOTO_INTERACTOR")),
            get()
        )
    }
    // Posting a tip needs only the kind-specific post interactor, by name, and one type-resolved
    // dependency.
    viewModel(named(POST_PLACE_TIP_VIEW_MODEL)) {
        PostTipViewModel(
            get(named("POST_PLACE_TIP_INTERACTOR")),
            get()
        )
    }
    // Event variant of PostTipViewModel.
    viewModel(named(POST_EVENT_TIP_VIEW_MODEL)) {
        PostTipViewModel(
            get(named("POST_EVENT_TIP_INTERACTOR")),
            get()
        )
    }
    // Experience variant of PostTipViewModel.
    viewModel(named(POST_EXPERIENCE_TIP_VIEW_MODEL)) {
        PostTipViewModel(
            get(named("POST_EXPERIENCE_TIP_INTERACTOR")),
            get()
        )
    }
    // Article variant; articles can post tips even though they have no photo variants.
    viewModel(named(POST_ARTICLE_TIP_VIEW_MODEL)) {
        PostTipViewModel(
            get(named("POST_ARTICLE_TIP_INTERACTOR")),
            get()
        )
    }
    // Unqualified, so a plain request for this type gets this single definition.
    viewModel { PlaceRatingViewModel(get(), get(), get()) }
    // The middle argument is chosen by name, so this view model reads the place bookmark id source
    // even if other id sources exist.
    viewModel { PlaceBookmarkViewModel(get(), get(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")), get()) }

    /***** Auth *****/
    viewModel { SignInViewModel(get(), get()) }
    // Two type-resolved dependencies.
    viewModel { CreateAccountViewModel(get(), get()) }
    // Four dependencies, one more than the other sign-in flows shown here.
    viewModel { FacebookSignInViewModel(get(), get(), get(), get()) }
    // Same two-argument shape as the other auth view models.
    viewModel { ForgotPasswordViewModel(get(), get()) }

    /***** Profile *****/
    viewModel { UserProfileViewModel(get(), get(), get(), get(), get(), get()) }
    // Three type-resolved dependencies.
    viewModel { SettingsViewModel(get(), get(), get()) }
    // Four type-resolved dependencies.
    viewModel { EditProfileViewModel(get(), get(), get(), get()) }
    // Nine arguments, all resolved by type; none is named, so each parameter type must have
    // exactly one unqualified binding.
    viewModel { PersonProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Thirteen positional get() calls; the count must equal the constructor's parameter count, and
    // each is matched to the type in its slot.
    viewModel {
        PersonListViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Four type-resolved dependencies.
    viewModel { FeedViewModel(get(), get(), get(), get()) }
    // Three type-resolved dependencies.
    viewModel { ViewAllListsPersonalViewModel(get(), get(), get()) }
    // Four type-resolved dependencies.
    viewModel { PersonalListDetailsViewModel(get(), get(), get(), get()) }
    // Three type-resolved dependencies.
    viewModel { CreatePersonalListViewModel(get(), get(), get()) }

    // questions
    viewModel { QuestionViewModel(get(), get(), get(), get()) }

    // check-in
    viewModel { PlaceCheckInViewModel(get(), get(), get(), get()) }

    /***** Search *****/
    viewModel { SearchPersonViewModel(get(), get(), get(), get(), get(), get()) }
    // A single dependency resolved by type.
    viewModel { SearchPlacesHostViewModel(get()) }
    // Place and city autocomplete share the same two-argument shape but are separate classes, so
    // neither needs a qualifier.
    viewModel { PlaceAutocompleteViewModel(get(), get()) }
    // Resolved independently of the place autocomplete view model above.
    viewModel { CityAutocompleteViewModel(get(), get()) }

    /***** Event *****/
    viewModel { EventViewModel(get(), get(), get()) }
    // Three type-resolved dependencies.
    viewModel { EventAttendanceViewModel(get(), get(), get()) }
    // Seven type-resolved dependencies.
    viewModel { EventMyAttendanceViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // Receives two local id sources by name, event second and experience third. The qualifiers,
    // not the parameter types, decide which source fills each slot.
    viewModel {
        EventBookmarkViewModel(
            get(),
            get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")),
            get(named("EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE")),
            get(),
            get()
        )
    }
    // Only the fourth argument is named, picking the event bookmark id source; the rest are
    // matched by type.
    viewModel {
        EventListViewModel(
            get(),
            get(),
            get(),
            get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")),
            get()
        )
    }

    /***** Lists *****/
    viewModel { SearchListsViewModel(get(), get()) }

    /***** Experiences *****/
    viewModel { ExperiencesListViewModel(get(), get()) }

    /***** SearchResult *****/
    viewModel { SearchResultViewModel() }

    /***** Event Autocomplete *****/
    viewModel { EventAutocompleteViewModel(get(), get()) }

    /***** Suggestions *****/
    viewModel { SuggestionsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

    /***** Person Tips *****/
    viewModel(named(PLACE_PERSON_TIPS_VIEW_MODEL)) {
        // Place variant of PersonTipsViewModel; as with TipsViewModel, only the delete interactor
        // is named.
        PersonTipsViewModel(
            get(),
            get(),
            get(named("DELETE_PLACE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    viewModel(named(EVENT_PERSON_TIPS_VIEW_MODEL)) {
        // Event variant; differs only in DELETE_EVENT_TIP_INTERACTOR.
        PersonTipsViewModel(
            get(),
            get(),
            get(named("DELETE_EVENT_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    viewModel(named(EXPERIENCE_PERSON_TIPS_VIEW_MODEL)) {
        // Experience variant; differs only in the delete-interactor name.
        PersonTipsViewModel(
            get(),
            get(),
            get(named("DELETE_EXPERIENCE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }
    viewModel(named(ARTICLE_PERSON_TIPS_VIEW_MODEL)) {
        // Article variant; differs only in the delete-interactor name.
        PersonTipsViewModel(
            get(),
            get(),
            get(named("DELETE_ARTICLE_TIP_INTERACTOR")),
            get(),
            get()
        )
    }

    /***** Bookmarks *****/
    viewModel { UserEventBookmarksViewModel(get(), get(), get()) }
    // Same shape as the event bookmarks view model but a distinct class, so both can stay
    // unqualified.
    viewModel { UserPlaceBookmarksViewModel(get(), get(), get()) }
    // The second argument picks which kind's last-bookmark photo interactor to use. The first
    // argument is shared by type across all three variants.
    viewModel(named(EVENT_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL)) {
        UserLastBookmarkPhotoUrlViewModel(
            get(),
            get(named("USER_LAST_EVENT_BOOKMARK_PHOTO_INTERACTOR"))
        )
    }
    // Experience variant; USER_LAST_EXPERIENCE_BOOKMARK_PHOTO_INTERACTOR fills the second slot.
    viewModel(named(EXPERIENCE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL)) {
        UserLastBookmarkPhotoUrlViewModel(
            get(),
            get(named("USER_LAST_EXPERIENCE_BOOKMARK_PHOTO_INTERACTOR"))
        )
    }
    // Place variant; USER_LAST_PLACE_BOOKMARK_PHOTO_INTERACTOR fills the second slot.
    viewModel(named(PLACE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL)) {
        UserLastBookmarkPhotoUrlViewModel(
            get(),
            get(named("USER_LAST_PLACE_BOOKMARK_PHOTO_INTERACTOR"))
        )
    }

    /***** PhotosListViewer *****/
    viewModel { PhotosListViewerMediator() }

    /***** Event Filters *****/
    viewModel { EventFiltersViewModel(get(), get()) }
    // Two type-resolved dependencies.
    viewModel { EventCitiesViewModel(get(), get()) }

    /***** Check-ins *****/
    viewModel { UserCheckInsViewModel(get(), get()) }

    /***** Important Numbers *****/
    viewModel { ImportantNumbersViewModel(get(), get()) }

    /***** Wafy Activity *****/
    viewModel { WafyActivityViewModel(get()) }

    /***** Home *****/
    viewModel { HomeStateViewModel() }

    /***** Search *****/
    viewModel { SearchViewModel() }
    // Its own class, so the repeated "Search" sections register different types and do not
    // collide.
    viewModel { RecentSearchesViewModel(get(), get()) }

    /***** Discover *****/
    viewModel { DiscoverViewModel(get(), get()) }

    /***** Home *****/
    viewModel { HomeEventsViewModel(get(), get()) }
    // Two type-resolved dependencies.
    viewModel { HomeExperienceViewModel(get(), get()) }

    /***** Curated List *****/
    viewModel {
        // Two type-resolved dependencies.
        CuratedListViewModel(
            get(),
            get()
        )
    }

    viewModel {
        // Two type-resolved dependencies.
        CuratedListItemsViewModel(
            get(),
            get()
        )
    }

    /***** Lists *****/
    viewModel { ListsViewModel(get(), get(), get()) }

    /***** Recommended Events *****/
    viewModel { RecommendedEventsViewModel(get(), get(), get()) }

    /***** Articles *****/
    viewModel {
        ArticleViewModel(
            get(),
            get()
        )
    }

    // Three type-resolved dependencies.
    viewModel { ArticlesViewModel(get(), get(), get()) }

    /***** Profile Orders *****/
    viewModel { OrdersViewModel(get(), get()) }

    /***** Pending Followers *****/
    viewModel { PendingFollowersViewModel(get(), get(), get(), get()) }

    /***** Connections *****/
    viewModel { ConnectionsViewModel(get()) }

    /***** Fragment Result Carrier *****/
    // Declared as a view model: screens get it with sharedViewModel(), so the fragments of one
    // activity share one instance, and whatever state it holds, for as long as that activity lives.
    viewModel { FragmentResultCarrier() }

    /***** Articles *****/
    viewModel { ArticleTagSearchViewModel(get(), get()) }

    /***** Event *****/
    viewModel { EventRatingViewModel(get(), get(), get(), get(), get()) }

    /***** Event Groups *****/
    viewModel {
        // The fifth argument is the event bookmark id source, taken by name as in
        // EventListViewModel. The other five arguments are resolved by type.
        EventGroupsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")),
            get()
        )
    }

    /***** Experiences *****/
    viewModel { ExperiencesViewModel(get(), get(), get()) }

    /***** User Location *****/
    viewModel { UserLocationViewModel(get(), get(), get()) }

    /***** Search *****/
    viewModel { SearchSharedViewModel() }
}
