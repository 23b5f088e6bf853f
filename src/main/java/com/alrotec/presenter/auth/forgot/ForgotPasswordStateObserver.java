/*
 * Lifecycle observer that routes each emitted value to one of seventeen static handlers across
 * fragments and view models. The constructor fixes an id and an untyped target, and onChanged
 * casts both the target and the value to the types that id expects before calling. One instance
 * thus always calls one handler, so the source it is attached to must emit the matching value
 * type.
 */
package com.alrotec.presenter.auth.forgot;

import androidx.lifecycle.Observer;

import com.alrotec.domain.general.datasource.PageState;
import com.alrotec.presenter.curatedlist.CuratedListFragment;
import com.alrotec.presenter.event.home.groups.EventGroupsFragment;
import com.alrotec.presenter.feed.FeedFragment;
import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewModel;
import com.alrotec.presenter.general.listing.ListingViewState;
import com.alrotec.presenter.general.location.LocationData;
import com.alrotec.presenter.importantnumbers.ImportantNumbersFragment;
import com.alrotec.presenter.photo.person.PersonPhotosFragment;
import com.alrotec.presenter.places.autocomplete.PlaceAutocompleteFragment;
import com.alrotec.presenter.places.search.list.PlacesListFragment;
import com.alrotec.presenter.places.search.list.PlacesListViewModel;
import com.alrotec.presenter.places.search.map.PlacesMapViewModel;
import com.alrotec.presenter.places.single.details.questions.QuestionsDialogFragment;
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksFragment;
import com.alrotec.presenter.profile.pending.PendingFollowersFragment;
import com.alrotec.presenter.settings.edit.EditProfileFragment;
import com.alrotec.presenter.settings.edit.EditProfileViewState;
import com.alrotec.presenter.share.DeepLinkRecognitionFragment;
import com.alrotec.presenter.tips.list.TipsFragment;

public final class ForgotPasswordStateObserver implements Observer {

    // Selects which handler this observer forwards to.
    public final int id;
    /**
     * Held as Object because it may be any of the fragment or view-model classes below; a runtime
     * type that does not fit the id makes the cast throw ClassCastException.
     */
    public final Object target;

    public ForgotPasswordStateObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * A null value passes every cast here unchanged and reaches the chosen handler as null.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        Object target = this.target;
        // Expected value types per id: ForgotPasswordViewState for 0, PageState for 4,
        // ListingViewState for 6, 8 and the default, LocationData for 9 and 10,
        // EditProfileViewState for 14, and VMResourceState for every other case.
        switch (i) {
            case 0:
                // With id 0, a value of another type, such as a VMResourceState, throws
                // ClassCastException at this cast.
                ForgotPasswordFragment.onViewCreatedLambda2((ForgotPasswordFragment) target, (ForgotPasswordViewState) obj);
                return;
            case 1:
                CuratedListFragment.showCuratedLinkEntryLambda7((CuratedListFragment) target, (VMResourceState) obj);
                return;
            case 2:
                EventGroupsFragment.observeViewModelLambda5((EventGroupsFragment) target, (VMResourceState) obj);
                return;
            case 3:
                FeedFragment.observeDeletionResultLambda41((FeedFragment) target, (VMResourceState) obj);
                return;
            case 4:
                // Ids 4, 9 and 10 target ListingViewModel, PlacesListViewModel and
                // PlacesMapViewModel rather than fragments.
                ListingViewModel.initLambda9((ListingViewModel) target, (PageState) obj);
                return;
            case 5:
                ImportantNumbersFragment.showNoConnectionDialogLambda2((ImportantNumbersFragment) target, (VMResourceState) obj);
                return;
            case 6:
                PersonPhotosFragment.setUpPhotosStorageLambda4((PersonPhotosFragment) target, (ListingViewState) obj);
                return;
            case 7:
                PlaceAutocompleteFragment.showNoConnectionDialogLambda4((PlaceAutocompleteFragment) target, (VMResourceState) obj);
                return;
            case 8:
                PlacesListFragment.setUpPlacesStorageLambda29((PlacesListFragment) target, (ListingViewState) obj);
                return;
            case 9:
                PlacesListViewModel.initLambda2((PlacesListViewModel) target, (LocationData) obj);
                return;
            case 10:
                PlacesMapViewModel.initLambda0((PlacesMapViewModel) target, (LocationData) obj);
                return;
            case 11:
                QuestionsDialogFragment.onSectionsLambda8((QuestionsDialogFragment) target, (VMResourceState) obj);
                return;
            case 12:
                UserPlaceBookmarksFragment.setUpPlacesStorageLambda4((UserPlaceBookmarksFragment) target, (VMResourceState) obj);
                return;
            case 13:
                PendingFollowersFragment.setupViewModelLambda2((PendingFollowersFragment) target, (VMResourceState) obj);
                return;
            case 14:
                EditProfileFragment.updateViewLambda1((EditProfileFragment) target, (EditProfileViewState) obj);
                return;
            case 15:
                DeepLinkRecognitionFragment.showNoConnectionDialogLambda3((DeepLinkRecognitionFragment) target, (VMResourceState) obj);
                return;
            // Any id outside 0 to 15, for example 16 or -1, lands here and needs a TipsFragment
            // target and a ListingViewState value.
            default:
                TipsFragment.setUpTipsListLambda32((TipsFragment) target, (ListingViewState) obj);
                return;
        }
    }
}
