/*
 * Dispatches LiveData values to one of twenty static handlers, picked by the id given at
 * construction; each handler receives the target object and the value, both cast to the types that
 * handler expects. Because Observer is used as a raw type, the compiler checks neither cast, so
 * the id, the target and the observed data's element type must all match or onChanged throws
 * ClassCastException. The observer keeps no state beyond its two final fields.
 */
package com.alrotec.presenter.article.details;

import androidx.lifecycle.Observer;

import com.alrotec.domain.event.model.EventCity;
import com.alrotec.presenter.article.tagsearch.ArticleTagSearchFragment;
import com.alrotec.presenter.auth.addphoto.AddPhotoFragment;
import com.alrotec.presenter.auth.create.CreateAccountFragment;
import com.alrotec.presenter.auth.create.CreateAccountViewState;
import com.alrotec.presenter.auth.facebook.FacebookSignInActivity;
import com.alrotec.presenter.auth.facebook.FacebookSignInViewState;
import com.alrotec.presenter.auth.signin.SignInFragment;
import com.alrotec.presenter.auth.signin.SignInViewState;
import com.alrotec.presenter.curatedlist.CuratedListFragment;
import com.alrotec.presenter.event.autocomplete.EventAutocompleteFragment;
import com.alrotec.presenter.event.home.filters.EventFiltersDialogFragment;
import com.alrotec.presenter.event.home.groups.EventGroupsFragment;
import com.alrotec.presenter.feed.FeedFragment;
import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.activity.WafyActivity;
import com.alrotec.presenter.general.listing.ListingViewState;
import com.alrotec.presenter.general.location.LocationData;
import com.alrotec.presenter.map.MapFragment;
import com.alrotec.presenter.places.search.InnerSearchPlacesInput;
import com.alrotec.presenter.places.search.list.PlacesListFragment;
import com.alrotec.presenter.places.single.details.questions.QuestionsDialogFragment;
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksFragment;
import com.alrotec.presenter.profile.checkins.UserCheckInsFragment;
import com.alrotec.presenter.search.suggestion.SuggestionsViewModel;
import com.alrotec.presenter.settings.edit.EditProfileViewState;
import com.alrotec.presenter.settings.edit.phone.EnterPhoneDialog;
import com.alrotec.presenter.share.DeepLinkRecognitionFragment;

import kotlin.Unit;

public final class FragmentStateObserver implements Observer {
    // Selects which handler receives the value; target is cast to that handler's owner.
    public final int id;
    /**
     * Held as Object so one class can serve fragments, activities, dialogs and a view model; case
     * 17 casts it to SuggestionsViewModel, not a screen.
     */
    public final Object target;

    public FragmentStateObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                // Casting to Long does not unbox, so a null emission reaches the handler as null
                // rather than failing here.
                ArticleFragment.onArticleIdChanged((ArticleFragment) target, (Long) value);
                return;
            case 1:
                // Cases 1, 6, 15 and 16 all take ListingViewState but each targets a different
                // screen, so swapping their ids would compile and fail only at runtime.
                ArticleTagSearchFragment.onListingStateChanged((ArticleTagSearchFragment) target, (ListingViewState) value);
                return;
            case 2:
                // Cases 2 and 18 share EditProfileViewState; the id alone keeps AddPhotoFragment
                // and EnterPhoneDialog apart.
                AddPhotoFragment.onViewStateChanged((AddPhotoFragment) target, (EditProfileViewState) value);
                return;
            case 3:
                CreateAccountFragment.renderViewState((CreateAccountFragment) target, (CreateAccountViewState) value);
                return;
            case 4:
                FacebookSignInActivity.onViewStateChanged((FacebookSignInActivity) target, (FacebookSignInViewState) value);
                return;
            case 5:
                SignInFragment.observeViewState((SignInFragment) target, (SignInViewState) value);
                return;
            case 6:
                CuratedListFragment.onItemsState((CuratedListFragment) target, (ListingViewState) value);
                return;
            case 7:
                // VMResourceState is the value type for cases 7, 8, 10, 14 and the default, so
                // these ids differ only in the target they cast.
                EventAutocompleteFragment.handleAutocompleteState((EventAutocompleteFragment) target, (VMResourceState) value);
                return;
            case 8:
                EventFiltersDialogFragment.dispatchFiltersState((EventFiltersDialogFragment) target, (VMResourceState) value);
                return;
            case 9:
                // Example: an observer built as new FragmentStateObserver(9, groupsFragment) hands
                // each emitted EventCity to EventGroupsFragment.onCityChanged.
                EventGroupsFragment.onCityChanged((EventGroupsFragment) target, (EventCity) value);
                return;
            case 10:
                FeedFragment.onReportInappropriateResult((FeedFragment) target, (VMResourceState) value);
                return;
            case 11:
                // The value is a kotlin Unit, which has a single instance, so this emission
                // carries no data and only its arrival matters to the handler.
                WafyActivity.onForceLogoutSignal((WafyActivity) target, (Unit) value);
                return;
            case 12:
                // Cases 12 and 17 both take LocationData, one for MapFragment and one for
                // SuggestionsViewModel.
                MapFragment.onLocationChanged((MapFragment) target, (LocationData) value);
                return;
            case 13:
                PlacesListFragment.onSearchParamsChanged((PlacesListFragment) target, (InnerSearchPlacesInput) value);
                return;
            case 14:
                QuestionsDialogFragment.onRangeAnswerResult((QuestionsDialogFragment) target, (VMResourceState) value);
                return;
            case 15:
                UserPlaceBookmarksFragment.observeListingState((UserPlaceBookmarksFragment) target, (ListingViewState) value);
                return;
            case 16:
                UserCheckInsFragment.onListingStateChanged((UserCheckInsFragment) target, (ListingViewState) value);
                return;
            case 17:
                SuggestionsViewModel.onLocationChanged((SuggestionsViewModel) target, (LocationData) value);
                return;
            case 18:
                EnterPhoneDialog.observeViewState((EnterPhoneDialog) target, (EditProfileViewState) value);
                return;
            default:
                // Every id outside 0 through 18, negatives included, falls through to
                // DeepLinkRecognitionFragment, so an unexpected id fails as a ClassCastException
                // here rather than being ignored.
                DeepLinkRecognitionFragment.onRecognitionStateChanged((DeepLinkRecognitionFragment) target, (VMResourceState) value);
                return;
        }
    }
}
