/*
 * Registers the presenter layer's helpers, formatters and view models with a module object.
 * PresenterModule is itself a function of a_2, and calling it adds one b_2 entry per registration
 * to module.a_5. Each entry pairs a string, a class, an int of 1 or 2, a construction lambda and
 * 140. The lambdas are stored rather than run, so no constructor executes during registration.
 * Most lambdas pass module.androidContext() to the constructor, so that call happens only when a
 * lambda is invoked later. Classes registered several times, such as TipsViewModel, are kept apart
 * only by their string names.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.presenter.analytics.Analytics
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

import xd.a_2

import yd.b_2

/**
 * Declared as an object implementing (a_2) -> Unit, so the single instance can be handed to
 * anything that expects a function taking a_2, or called directly as PresenterModule(module). It
 * keeps no fields, so every effect lands on the module passed in.
 */
object PresenterModule : (a_2) -> Unit {

    /**
     * Makes one add call per registration, in source order, against module.a_5. Nothing here reads
     * a_5 first, so calling invoke twice on the same module repeats every add. Section banners
     * repeat: Search appears three times, and Home, Lists, Articles, Event and Experiences twice
     * each. Finding every entry for one feature therefore means searching the whole method, not
     * one block.
     */
    override fun invoke(module: a_2) {
        /***** General *****/
        module.a_5.add(b_2("", ConnectionHelper::class, 1, { ConnectionHelper(module.androidContext()) }, 140))
        // The opening block passes 1 as the third argument. Exactly ten entries in this method do
        // so: these eight plus Analytics and LocaleManager. Every other entry passes 2, so moving
        // a class between the two groups means changing that int.
        module.a_5.add(b_2("", LocationLiveData::class, 1, { LocationLiveData(module.androidContext()) }, 140))
        module.a_5.add(b_2("", PermissionChecker::class, 1, { PermissionChecker(module.androidContext()) }, 140))
        module.a_5.add(b_2("", PhoneNumberHelper::class, 1, { PhoneNumberHelper(module.androidContext()) }, 140))
        module.a_5.add(b_2("", ImageResizer::class, 1, { ImageResizer(module.androidContext()) }, 140))
        module.a_5.add(b_2("", MapsHelper::class, 1, { MapsHelper(module.androidContext()) }, 140))
        // CalendarHelper's lambda calls a no-argument constructor, so unlike its neighbours it
        // never reads module.androidContext(). The same holds for the seven formatters and for
        // SearchResultViewModel, PhotosListViewerMediator, HomeStateViewModel, SearchViewModel,
        // FragmentResultCarrier and SearchSharedViewModel.
        module.a_5.add(b_2("", CalendarHelper::class, 1, { CalendarHelper() }, 140))
        module.a_5.add(b_2("", NotificationNavigator::class, 1, { NotificationNavigator(module.androidContext()) }, 140))
        // From here the General section switches to 2 as the third argument. These composers and
        // helpers share that value with the view models rather than with the eight entries above,
        // despite sitting under the same banner.
        module.a_5.add(b_2("", ContactUsEmailComposer::class, 2, { ContactUsEmailComposer(module.androidContext()) }, 140))
        // Split over lines only for length. The lambda still captures module and defers
        // ReportArticleEmailComposer's construction until it is invoked.
        module.a_5.add(b_2("", ReportArticleEmailComposer::class, 2, {
            ReportArticleEmailComposer(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", SplashWorker::class, 2, { SplashWorker(module.androidContext()) }, 140))
        module.a_5.add(b_2("", VoteViewModelHelper::class, 2, { VoteViewModelHelper(module.androidContext()) }, 140))

        // formatters
        module.a_5.add(b_2("", AddressFormatter::class, 2, { AddressFormatter() }, 140))
        // All seven formatter entries have the same shape apart from the class: an empty first
        // argument, 2, and a lambda that constructs with no arguments. Each call of one of these
        // lambdas therefore yields a new formatter object.
        module.a_5.add(b_2("", DateTimeFormatter::class, 2, { DateTimeFormatter() }, 140))
        module.a_5.add(b_2("", ArticleDateTimeFormatter::class, 2, { ArticleDateTimeFormatter() }, 140))
        module.a_5.add(b_2("", DistanceFormatter::class, 2, { DistanceFormatter() }, 140))
        module.a_5.add(b_2("", EventDateTimeFormatter::class, 2, { EventDateTimeFormatter() }, 140))
        module.a_5.add(b_2("", NameFormatter::class, 2, { NameFormatter() }, 140))
        module.a_5.add(b_2("", TimeFormatter::class, 2, { TimeFormatter() }, 140))

        /***** Analytics *****/
        module.a_5.add(b_2("", Analytics::class, 1, { Analytics(module.androidContext()) }, 140))

        /***** Locale *****/
        module.a_5.add(b_2("", LocaleManager::class, 1, { LocaleManager(module.androidContext()) }, 140))

        /***** Places *****/
        // placesList
        module.a_5.add(b_2("", CategoriesViewModel::class, 2, { CategoriesViewModel(module.androidContext()) }, 140))
        // Places view models all take module.androidContext() and pass 2, the same pattern every
        // registration follows from here to the end of the method.
        module.a_5.add(b_2("", PlacesListViewModel::class, 2, { PlacesListViewModel(module.androidContext()) }, 140))
        // placesMap
        module.a_5.add(b_2("", PlacesMapViewModel::class, 2, { PlacesMapViewModel(module.androidContext()) }, 140))
        // placeProfile
        module.a_5.add(b_2("", PlaceViewModel::class, 2, { PlaceViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", ClaimViewModel::class, 2, { ClaimViewModel(module.androidContext()) }, 140))
        // First of four TipsViewModel entries. Class, int, lambda body and 140 are identical in
        // all four, so the string is the only field separating the PLACE, EVENT, EXPERIENCE and
        // ARTICLE variants. These names are plain literals with no shared constant in this file,
        // so the compiler cannot catch a misspelling.
        module.a_5.add(b_2("PLACE_TIPS_VIEW_MODEL", TipsViewModel::class, 2, {
            TipsViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EVENT_TIPS_VIEW_MODEL", TipsViewModel::class, 2, {
            TipsViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_TIPS_VIEW_MODEL", TipsViewModel::class, 2, {
            TipsViewModel(module.androidContext())
        }, 140))
        // ARTICLE completes the set of four. Only the tips, tip preview, post-tip and person-tips
        // groups include an ARTICLE name; the photo groups stop at three.
        module.a_5.add(b_2("ARTICLE_TIPS_VIEW_MODEL", TipsViewModel::class, 2, {
            TipsViewModel(module.androidContext())
        }, 140))
        // TipsPreviewViewModel repeats the four-name pattern with a PREVIEW infix, giving four
        // more entries of one class told apart solely by their strings.
        module.a_5.add(b_2("PLACE_TIPS_PREVIEW_VIEW_MODEL", TipsPreviewViewModel::class, 2, {
            TipsPreviewViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EVENT_TIPS_PREVIEW_VIEW_MODEL", TipsPreviewViewModel::class, 2, {
            TipsPreviewViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL", TipsPreviewViewModel::class, 2, {
            TipsPreviewViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("ARTICLE_TIPS_PREVIEW_VIEW_MODEL", TipsPreviewViewModel::class, 2, {
            TipsPreviewViewModel(module.androidContext())
        }, 140))

        // Photo entries come in threes: PLACE, EVENT and EXPERIENCE names exist for previews,
        // paged photos and single photos, with no ARTICLE variant of any photo class registered
        // here.
        module.a_5.add(b_2("PLACE_PHOTO_PREVIEW_VIEW_MODEL", PhotosPreviewViewModel::class, 2, {
            PhotosPreviewViewModel(module.androidContext())
        }, 140))

        module.a_5.add(b_2("EVENT_PHOTO_PREVIEW_VIEW_MODEL", PhotosPreviewViewModel::class, 2, {
            PhotosPreviewViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL", PhotosPreviewViewModel::class, 2, {
            PhotosPreviewViewModel(module.androidContext())
        }, 140))

        // PagedPhotosViewModel follows the same three names, so the photo groups total nine named
        // entries (3 names × 3 classes).
        module.a_5.add(b_2("PLACE_PHOTOS_VIEW_MODEL", PagedPhotosViewModel::class, 2, {
            PagedPhotosViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EVENT_PHOTOS_VIEW_MODEL", PagedPhotosViewModel::class, 2, {
            PagedPhotosViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_PHOTOS_VIEW_MODEL", PagedPhotosViewModel::class, 2, {
            PagedPhotosViewModel(module.androidContext())
        }, 140))

        // SinglePhotoViewModel closes the photo groups with the same PLACE, EVENT and EXPERIENCE
        // naming and the same lambda shape.
        module.a_5.add(b_2("PLACE_SINGLE_PHOTO_VIEW_MODEL", SinglePhotoViewModel::class, 2, {
            SinglePhotoViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EVENT_SINGLE_PHOTO_VIEW_MODEL", SinglePhotoViewModel::class, 2, {
            SinglePhotoViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL", SinglePhotoViewModel::class, 2, {
            SinglePhotoViewModel(module.androidContext())
        }, 140))

        // Post-tip names put POST_ first, as in POST_PLACE_TIP_VIEW_MODEL, instead of starting
        // with the entity prefix like the other named groups. A name built by prefixing an entity
        // type to a fixed suffix would not match these four.
        module.a_5.add(b_2("POST_PLACE_TIP_VIEW_MODEL", PostTipViewModel::class, 2, {
            PostTipViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("POST_EVENT_TIP_VIEW_MODEL", PostTipViewModel::class, 2, {
            PostTipViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("POST_EXPERIENCE_TIP_VIEW_MODEL", PostTipViewModel::class, 2, {
            PostTipViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("POST_ARTICLE_TIP_VIEW_MODEL", PostTipViewModel::class, 2, {
            PostTipViewModel(module.androidContext())
        }, 140))
        // Rating and bookmark view models for places are each registered once, without a name, so
        // unlike tips and photos there is a single entry per class.
        module.a_5.add(b_2("", PlaceRatingViewModel::class, 2, { PlaceRatingViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", PlaceBookmarkViewModel::class, 2, { PlaceBookmarkViewModel(module.androidContext()) }, 140))

        /***** Auth *****/
        module.a_5.add(b_2("", SignInViewModel::class, 2, { SignInViewModel(module.androidContext()) }, 140))
        // Auth view models depend only on module.androidContext() through their lambdas. Nothing
        // in this method wires them to each other or to the helpers above.
        module.a_5.add(b_2("", CreateAccountViewModel::class, 2, { CreateAccountViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", FacebookSignInViewModel::class, 2, { FacebookSignInViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", ForgotPasswordViewModel::class, 2, { ForgotPasswordViewModel(module.androidContext()) }, 140))

        /***** Profile *****/
        module.a_5.add(b_2("", UserProfileViewModel::class, 2, { UserProfileViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", SettingsViewModel::class, 2, { SettingsViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", EditProfileViewModel::class, 2, { EditProfileViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", PersonProfileViewModel::class, 2, { PersonProfileViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", PersonListViewModel::class, 2, { PersonListViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", FeedViewModel::class, 2, { FeedViewModel(module.androidContext()) }, 140))
        // Personal-list view models (view all, details, create) are three separate classes, each
        // with its own lambda. Adding a screen to this flow needs its own add call here.
        module.a_5.add(b_2("", ViewAllListsPersonalViewModel::class, 2, {
            ViewAllListsPersonalViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", PersonalListDetailsViewModel::class, 2, {
            PersonalListDetailsViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", CreatePersonalListViewModel::class, 2, {
            CreatePersonalListViewModel(module.androidContext())
        }, 140))

        // questions
        module.a_5.add(b_2("", QuestionViewModel::class, 2, { QuestionViewModel(module.androidContext()) }, 140))

        // check-in
        module.a_5.add(b_2("", PlaceCheckInViewModel::class, 2, { PlaceCheckInViewModel(module.androidContext()) }, 140))

        /***** Search *****/
        module.a_5.add(b_2("", SearchPersonViewModel::class, 2, { SearchPersonViewModel(module.androidContext()) }, 140))
        // Search entries are spread across three Search banners. This block holds person search,
        // the places search host, and the place and city autocomplete models.
        module.a_5.add(b_2("", SearchPlacesHostViewModel::class, 2, {
            SearchPlacesHostViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", PlaceAutocompleteViewModel::class, 2, {
            PlaceAutocompleteViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", CityAutocompleteViewModel::class, 2, {
            CityAutocompleteViewModel(module.androidContext())
        }, 140))

        /***** Event *****/
        module.a_5.add(b_2("", EventViewModel::class, 2, { EventViewModel(module.androidContext()) }, 140))
        // Event details are split into separate attendance, my-attendance, bookmark and list view
        // models. EventRatingViewModel, a further event entry, is added near the end of the method
        // under a second Event banner.
        module.a_5.add(b_2("", EventAttendanceViewModel::class, 2, { EventAttendanceViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", EventMyAttendanceViewModel::class, 2, {
            EventMyAttendanceViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", EventBookmarkViewModel::class, 2, { EventBookmarkViewModel(module.androidContext()) }, 140))
        module.a_5.add(b_2("", EventListViewModel::class, 2, { EventListViewModel(module.androidContext()) }, 140))

        /***** Lists *****/
        module.a_5.add(b_2("", SearchListsViewModel::class, 2, { SearchListsViewModel(module.androidContext()) }, 140))

        /***** Experiences *****/
        module.a_5.add(b_2("", ExperiencesListViewModel::class, 2, { ExperiencesListViewModel(module.androidContext()) }, 140))

        /***** SearchResult *****/
        module.a_5.add(b_2("", SearchResultViewModel::class, 2, { SearchResultViewModel() }, 140))

        /***** Event Autocomplete *****/
        module.a_5.add(b_2("", EventAutocompleteViewModel::class, 2, {
            EventAutocompleteViewModel(module.androidContext())
        }, 140))

        /***** Suggestions *****/
        module.a_5.add(b_2("", SuggestionsViewModel::class, 2, { SuggestionsViewModel(module.androidContext()) }, 140))

        /***** Person Tips *****/
        module.a_5.add(b_2("PLACE_PERSON_TIPS_VIEW_MODEL", PersonTipsViewModel::class, 2, {
            // PersonTipsViewModel gets the same four entity names as TipsViewModel with a PERSON
            // infix, so place, event, experience and article each have their own entry of this
            // class.
            PersonTipsViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EVENT_PERSON_TIPS_VIEW_MODEL", PersonTipsViewModel::class, 2, {
            PersonTipsViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_PERSON_TIPS_VIEW_MODEL", PersonTipsViewModel::class, 2, {
            PersonTipsViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("ARTICLE_PERSON_TIPS_VIEW_MODEL", PersonTipsViewModel::class, 2, {
            PersonTipsViewModel(module.androidContext())
        }, 140))

        /***** Bookmarks *****/
        module.a_5.add(b_2("", UserEventBookmarksViewModel::class, 2, {
            // Event and place bookmark lists are single entries with no name, while the photo-url
            // model below is registered three times.
            UserEventBookmarksViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("", UserPlaceBookmarksViewModel::class, 2, {
            UserPlaceBookmarksViewModel(module.androidContext())
        }, 140))
        // Named in the order EVENT, EXPERIENCE, PLACE, unlike the PLACE-first order of the tip and
        // photo groups. The set again has no ARTICLE name.
        module.a_5.add(b_2("EVENT_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL", UserLastBookmarkPhotoUrlViewModel::class, 2, {
            UserLastBookmarkPhotoUrlViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("EXPERIENCE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL", UserLastBookmarkPhotoUrlViewModel::class, 2, {
            UserLastBookmarkPhotoUrlViewModel(module.androidContext())
        }, 140))
        module.a_5.add(b_2("PLACE_USER_LAST_BOOKMARK_PHOTO_URL_VIEW_MODEL", UserLastBookmarkPhotoUrlViewModel::class, 2, {
            UserLastBookmarkPhotoUrlViewModel(module.androidContext())
        }, 140))

        /***** PhotosListViewer *****/
        module.a_5.add(b_2("", PhotosListViewerMediator::class, 2, { PhotosListViewerMediator() }, 140))

        /***** Event Filters *****/
        module.a_5.add(b_2("", EventFiltersViewModel::class, 2, { EventFiltersViewModel(module.androidContext()) }, 140))
        // EventCitiesViewModel sits with the filters rather than with the other event entries.
        // Both lambdas pass module.androidContext().
        module.a_5.add(b_2("", EventCitiesViewModel::class, 2, { EventCitiesViewModel(module.androidContext()) }, 140))

        /***** Check-ins *****/
        module.a_5.add(b_2("", UserCheckInsViewModel::class, 2, { UserCheckInsViewModel(module.androidContext()) }, 140))

        /***** Important Numbers *****/
        module.a_5.add(b_2("", ImportantNumbersViewModel::class, 2, {
            ImportantNumbersViewModel(module.androidContext())
        }, 140))

        /***** Wafy Activity *****/
        module.a_5.add(b_2("", WafyActivityViewModel::class, 2, { WafyActivityViewModel(module.androidContext()) }, 140))

        /***** Home *****/
        module.a_5.add(b_2("", HomeStateViewModel::class, 2, { HomeStateViewModel() }, 140))

        /***** Search *****/
        module.a_5.add(b_2("", SearchViewModel::class, 2, { SearchViewModel() }, 140))
        // SearchViewModel is built with no arguments, while RecentSearchesViewModel, added right
        // after it, takes module.androidContext(). The two lambdas differ only in that call.
        module.a_5.add(b_2("", RecentSearchesViewModel::class, 2, { RecentSearchesViewModel(module.androidContext()) }, 140))

        /***** Discover *****/
        module.a_5.add(b_2("", DiscoverViewModel::class, 2, { DiscoverViewModel(module.androidContext()) }, 140))

        /***** Home *****/
        module.a_5.add(b_2("", HomeEventsViewModel::class, 2, { HomeEventsViewModel(module.androidContext()) }, 140))
        // HomeEventsViewModel and HomeExperienceViewModel sit under a second Home banner, apart
        // from HomeStateViewModel. That one is added earlier and takes no constructor arguments.
        module.a_5.add(b_2("", HomeExperienceViewModel::class, 2, { HomeExperienceViewModel(module.androidContext()) }, 140))

        /***** Curated List *****/
        module.a_5.add(b_2("", CuratedListViewModel::class, 2, { CuratedListViewModel(module.androidContext()) }, 140))
        // Curated list view models come as a pair, one for the list and one for its items, each a
        // separate unnamed entry.
        module.a_5.add(b_2("", CuratedListItemsViewModel::class, 2, {
            CuratedListItemsViewModel(module.androidContext())
        }, 140))

        /***** Lists *****/
        module.a_5.add(b_2("", ListsViewModel::class, 2, { ListsViewModel(module.androidContext()) }, 140))

        /***** Recommended Events *****/
        module.a_5.add(b_2("", RecommendedEventsViewModel::class, 2, {
            RecommendedEventsViewModel(module.androidContext())
        }, 140))

        /***** Articles *****/
        module.a_5.add(b_2("", ArticleViewModel::class, 2, { ArticleViewModel(module.androidContext()) }, 140))
        // ArticlesViewModel joins ArticleViewModel here. ArticleTagSearchViewModel is added later
        // under a second Articles banner, and ReportArticleEmailComposer sits in the General
        // block.
        module.a_5.add(b_2("", ArticlesViewModel::class, 2, { ArticlesViewModel(module.androidContext()) }, 140))

        /***** Profile Orders *****/
        module.a_5.add(b_2("", OrdersViewModel::class, 2, { OrdersViewModel(module.androidContext()) }, 140))

        /***** Pending Followers *****/
        module.a_5.add(b_2("", PendingFollowersViewModel::class, 2, {
            PendingFollowersViewModel(module.androidContext())
        }, 140))

        /***** Connections *****/
        module.a_5.add(b_2("", ConnectionsViewModel::class, 2, { ConnectionsViewModel(module.androidContext()) }, 140))

        /***** Fragment Result Carrier *****/
        module.a_5.add(b_2("", FragmentResultCarrier::class, 2, { FragmentResultCarrier() }, 140))

        /***** Articles *****/
        module.a_5.add(b_2("", ArticleTagSearchViewModel::class, 2, {
            // After this entry the method ends with EventRatingViewModel, EventGroupsViewModel,
            // ExperiencesViewModel, UserLocationViewModel and SearchSharedViewModel. All of them
            // pass 2 and, except SearchSharedViewModel, take module.androidContext();
            // SearchSharedViewModel's constructor takes no arguments.
            ArticleTagSearchViewModel(module.androidContext())
        }, 140))

        /***** Event *****/
        module.a_5.add(b_2("", EventRatingViewModel::class, 2, { EventRatingViewModel(module.androidContext()) }, 140))

        /***** Event Groups *****/
        module.a_5.add(b_2("", EventGroupsViewModel::class, 2, { EventGroupsViewModel(module.androidContext()) }, 140))

        /***** Experiences *****/
        module.a_5.add(b_2("", ExperiencesViewModel::class, 2, { ExperiencesViewModel(module.androidContext()) }, 140))

        /***** User Location *****/
        module.a_5.add(b_2("", UserLocationViewModel::class, 2, { UserLocationViewModel(module.androidContext()) }, 140))

        /***** Search *****/
        module.a_5.add(b_2("", SearchSharedViewModel::class, 2, { SearchSharedViewModel() }, 140))
    }
}
