/*
 * Routes view clicks to one of twenty-nine static handlers chosen by an id fixed at construction;
 * each handler gets the target object, cast to the type it expects, and the clicked view. Targets
 * span fragments, an activity, adapters, view holders, custom views, a list item and a view
 * binding, hence the Object field. Ids 0 to 27 have their own cases and every other value takes
 * the default, so a mismatched id or target surfaces as a ClassCastException only on click.
 */
package com.alrotec.presenter.article.tagsearch;

import android.view.View;

import com.alrotec.databinding.FrgPlaceSearchBinding;
import com.alrotec.presenter.auth.forgot.ForgotPasswordFragment;
import com.alrotec.presenter.contacts.ContactsAdapter;
import com.alrotec.presenter.curatedlist.CuratedListItemsAdapter;
import com.alrotec.presenter.event.listsmall.EventsSmallAdapter;
import com.alrotec.presenter.general.list.NextPageStateItemViewHolder;
import com.alrotec.presenter.general.photo.PhotoSelectorActivity;
import com.alrotec.presenter.general.widget.SearchView;
import com.alrotec.presenter.general.widget.SubcategorySelectorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;
import com.alrotec.presenter.map.MapFragment;
import com.alrotec.presenter.photo.adapter.PagedPhotosAdapter;
import com.alrotec.presenter.photo.list.PhotoGalleryFragment;
import com.alrotec.presenter.photo.viewer.PhotosViewerFragment;
import com.alrotec.presenter.places.categories.CategoriesFragment;
import com.alrotec.presenter.places.categories.adapter.CategoriesAdapter;
import com.alrotec.presenter.places.search.SearchPlacesHostFragment;
import com.alrotec.presenter.places.search.list.PlacesSimpleListAdapter;
import com.alrotec.presenter.places.single.details.claim.ClaimFragment;
import com.alrotec.presenter.profile.bookmarks.place.PlacesBookmarksAdapter;
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksFragment;
import com.alrotec.presenter.profile.checkins.UserCheckInsFragment;
import com.alrotec.presenter.profile.guest.GuestScreen;
import com.alrotec.presenter.profile.pending.PendingFollowersFragment;
import com.alrotec.presenter.profile.reputation.ReputationFragment;
import com.alrotec.presenter.profile.user.adapter.ItemOrderViewHolder;
import com.alrotec.presenter.search.SearchFragment;
import com.alrotec.presenter.settings.edit.EditProfileFragment;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which handler receives the click; target is cast to that handler's owner.
    public final int id;
    /**
     * The object the chosen handler acts on, which need not be a screen: case 2 passes a
     * ContactItem and case 17 a FrgPlaceSearchBinding.
     */
    public final Object target;

    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                ArticleTagSearchFragment.navigateUp((ArticleTagSearchFragment) target, view);
                return;
            case 1:
                ForgotPasswordFragment.onBackToLoginClick((ForgotPasswordFragment) target, view);
                return;
            case 2:
                // The handler lives on ContactsAdapter.ContactViewHolder but receives the bound
                // ContactItem, so the target here is list data rather than a holder or adapter.
                ContactsAdapter.ContactViewHolder.onContactClick((ContactsAdapter.ContactItem) target, view);
                return;
            case 3:
                // Cases 3, 4, 11, 15, 18 and 20 cast the target to an adapter rather than a
                // screen; the clicked view is passed along unchanged.
                CuratedListItemsAdapter.handleItemClick((CuratedListItemsAdapter) target, view);
                return;
            case 4:
                EventsSmallAdapter.dispatchItemClick((EventsSmallAdapter) target, view);
                return;
            case 5:
                // Cases 5 and 9 are both retry handlers, one on a list view holder and one on
                // GeneralErrorView; only the id separates them.
                NextPageStateItemViewHolder.onRetryClick((NextPageStateItemViewHolder) target, view);
                return;
            case 6:
                PhotoSelectorActivity.onCameraClick((PhotoSelectorActivity) target, view);
                return;
            case 7:
                // Cases 7 and 8 target custom widgets, so the target here is the view subclass
                // itself.
                SearchView.handleClearClick((SearchView) target, view);
                return;
            case 8:
                SubcategorySelectorView.onSubcategoriesClickListener((SubcategorySelectorView) target, view);
                return;
            case 9:
                GeneralErrorView.onRetryClick((GeneralErrorView) target, view);
                return;
            case 10:
                MapFragment.handleClick((MapFragment) target, view);
                return;
            case 11:
                PagedPhotosAdapter.handlePhotoClick((PagedPhotosAdapter) target, view);
                return;
            case 12:
                // Ids 0, 12, 16, 21, 22, 24 and 25 all lead to back or up navigation handlers,
                // each on a different screen, so the id alone decides which screen's handler runs.
                PhotoGalleryFragment.onBackClick((PhotoGalleryFragment) target, view);
                return;
            case 13:
                PhotosViewerFragment.onOverflowMenuClick((PhotosViewerFragment) target, view);
                return;
            case 14:
                CategoriesFragment.onSearchViewClick((CategoriesFragment) target, view);
                return;
            case 15:
                CategoriesAdapter.handleItemClick((CategoriesAdapter) target, view);
                return;
            case 16:
                // Cases 16 and 17 both call into SearchPlacesHostFragment, but only 16 passes the
                // fragment; 17 passes its FrgPlaceSearchBinding.
                SearchPlacesHostFragment.onNavigateUpClick((SearchPlacesHostFragment) target, view);
                return;
            case 17:
                // Example: new ClickDispatcher(17, binding).onClick(v) calls
                // onCollapseSubcategoriesClick with the binding; passing the fragment instead
                // would fail the cast.
                SearchPlacesHostFragment.onCollapseSubcategoriesClick((FrgPlaceSearchBinding) target, view);
                return;
            case 18:
                PlacesSimpleListAdapter.handleClick((PlacesSimpleListAdapter) target, view);
                return;
            case 19:
                ClaimFragment.onClaimButtonClick((ClaimFragment) target, view);
                return;
            case 20:
                PlacesBookmarksAdapter.handleMenuClick((PlacesBookmarksAdapter) target, view);
                return;
            case 21:
                UserPlaceBookmarksFragment.onNavigateUpClick((UserPlaceBookmarksFragment) target, view);
                return;
            case 22:
                UserCheckInsFragment.navigateUp((UserCheckInsFragment) target, view);
                return;
            case 23:
                GuestScreen.openPrivacyPolicy((GuestScreen) target, view);
                return;
            case 24:
                PendingFollowersFragment.onToolbarNavigationClick((PendingFollowersFragment) target, view);
                return;
            case 25:
                ReputationFragment.onNavigationClick((ReputationFragment) target, view);
                return;
            case 26:
                // Here the target is a view holder, as in case 5.
                ItemOrderViewHolder.onDetailsClick((ItemOrderViewHolder) target, view);
                return;
            case 27:
                SearchFragment.onCancelClick((SearchFragment) target, view);
                return;
            default:
                // Any id above 27 or below 0 ends up here, so the target must then be an
                // EditProfileFragment or the cast throws.
                EditProfileFragment.onChangePhotoButtonClick((EditProfileFragment) target, view);
                return;
        }
    }
}
