/*
 * Serves as one View.OnClickListener class for thirty different click handlers, picking the
 * handler by an int fixed at construction and passing it the clicked View plus a stored target
 * object. Because the target is kept as Object, each case casts it to the type its handler takes.
 * That is mostly the fragment, adapter, view holder, activity or widget owning the handler, but it
 * is a ContactsAdapter.ContactItem for index 2 and a Function1 for index 8. Whoever builds the
 * listener must therefore pair each index with a matching target. A mismatched target fails its
 * cast with a ClassCastException when the click happens, not when the listener is created.
 */
package com.alrotec.presenter.articles.adapter;

import android.view.View;

import com.alrotec.presenter.auth.signin.SignInFragment;
import com.alrotec.presenter.contacts.ContactsAdapter;
import com.alrotec.presenter.curatedlist.CuratedListFragment;
import com.alrotec.presenter.general.photo.PhotoSelectorActivity;
import com.alrotec.presenter.general.widget.SearchView;
import com.alrotec.presenter.general.widget.Switch;
import com.alrotec.presenter.general.widget.expandable.ExpandableTextViewLayout;
import com.alrotec.presenter.importantnumbers.ImportantNumbersAdapter;
import com.alrotec.presenter.importantnumbers.ImportantNumbersFragment;
import com.alrotec.presenter.lists.adapter.CuratedListVH;
import com.alrotec.presenter.lists.listdetails.ListDetailsFragment;
import com.alrotec.presenter.personlist.PersonListFragment;
import com.alrotec.presenter.photo.adapter.PhotosAdapter;
import com.alrotec.presenter.photo.list.PhotoGalleryFragment;
import com.alrotec.presenter.photo.person.PersonPhotosHostFragment;
import com.alrotec.presenter.photo.single.SinglePhotoFragment;
import com.alrotec.presenter.photo.viewer.PhotosViewerFragment;
import com.alrotec.presenter.photo.viewholder.PagerNextPageStateVH;
import com.alrotec.presenter.places.search.SearchPlacesHostFragment;
import com.alrotec.presenter.places.search.list.PlacesPagedListAdapter;
import com.alrotec.presenter.places.search.map.MapPlacePagerAdapter;
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment;
import com.alrotec.presenter.profile.bookmarks.event.UserEventBookmarksFragment;
import com.alrotec.presenter.profile.bookmarks.place.PlacesBookmarksAdapter;
import com.alrotec.presenter.profile.guest.GuestScreen;
import com.alrotec.presenter.profile.person.PersonProfileFragment;
import com.alrotec.presenter.settings.connections.ConnectionsFragment;
import com.alrotec.presenter.settings.language.LanguagesFragment;
import com.alrotec.presenter.tips.list.adapter.TipsAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code target} is cast to the type expected by the handler selected by {@code index}.
 */
public final class ArticlesAltSwitchClickListener implements View.OnClickListener {
    /**
     * Chooses both the handler and the cast applied to target. Values 0 to 28 are distinct cases,
     * and any other value goes to TipsAdapter.onMenuClick.
     */
    public final int index;
    /**
     * Held as Object so one class can serve owners of unrelated types, and its real type is only
     * checked by the cast in the chosen case. A null target passes any of these casts and reaches
     * the handler as null.
     */
    public final Object target;

    /**
     * Neither argument is validated, so a wrong pairing of index and target is accepted here and
     * only surfaces on click.
     */
    public ArticlesAltSwitchClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Runs on each click of the view this listener is attached to, and the view argument is
     * forwarded unchanged to the handler.
     */
    @Override
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        // Every case returns after its single call, so one click triggers one handler. Example:
        // index 13 casts target to PhotosAdapter and calls PhotosAdapter.handlePhotoClick, while
        // index 8 instead casts it to Function1 for ImportantNumbersAdapter.onItemTagClick.
        switch (i) {
            case 0:
                ArticlesVH.onRootClicked((ArticlesVH) obj, view);
                return;
            case 1:
                SignInFragment.handleBackClick((SignInFragment) obj, view);
                return;
            case 2:
                // Here the target must be a ContactItem rather than the view holder, even though
                // the handler lives on ContactsAdapter.ContactViewHolder.
                ContactsAdapter.ContactViewHolder.onContactItemClick((ContactsAdapter.ContactItem) obj, view);
                return;
            case 3:
                CuratedListFragment.onNavigateUp((CuratedListFragment) obj, view);
                return;
            case 4:
                PhotoSelectorActivity.onGalleryClick((PhotoSelectorActivity) obj, view);
                return;
            case 5:
                SearchView.handleSearchIconClick((SearchView) obj, view);
                return;
            case 6:
                Switch.onSwitchClickListener((Switch) obj, view);
                return;
            case 7:
                ExpandableTextViewLayout.onToggleClick((ExpandableTextViewLayout) obj, view);
                return;
            case 8:
                // The only case whose target is a function rather than an owning object, so a
                // listener built with index 8 must be given a Function1.
                ImportantNumbersAdapter.onItemTagClick((Function1) obj, view);
                return;
            case 9:
                ImportantNumbersFragment.onNavigateUpClick((ImportantNumbersFragment) obj, view);
                return;
            case 10:
                CuratedListVH.onItemClicked((CuratedListVH) obj, view);
                return;
            case 11:
                ListDetailsFragment.onBackButtonClick((ListDetailsFragment) obj, view);
                return;
            case 12:
                PersonListFragment.onNavigateUpClick((PersonListFragment) obj, view);
                return;
            case 13:
                PhotosAdapter.handlePhotoClick((PhotosAdapter) obj, view);
                return;
            case 14:
                PhotoGalleryFragment.onAddPhotoFabClick((PhotoGalleryFragment) obj, view);
                return;
            case 15:
                PersonPhotosHostFragment.onSortOrderClick((PersonPhotosHostFragment) obj, view);
                return;
            case 16:
                SinglePhotoFragment.onBackClick((SinglePhotoFragment) obj, view);
                return;
            case 17:
                PhotosViewerFragment.onBackBtnClick((PhotosViewerFragment) obj, view);
                return;
            case 18:
                PagerNextPageStateVH.onRetryClick((PagerNextPageStateVH) obj, view);
                return;
            case 19:
                SearchPlacesHostFragment.onAutocompleteClick((SearchPlacesHostFragment) obj, view);
                return;
            case 20:
                PlacesPagedListAdapter.handleClick((PlacesPagedListAdapter) obj, view);
                return;
            case 21:
                MapPlacePagerAdapter.handleClick((MapPlacePagerAdapter) obj, view);
                return;
            case 22:
                PlacesMapHostFragment.onUpdateClicked((PlacesMapHostFragment) obj, view);
                return;
            case 23:
                UserEventBookmarksFragment.onNavigationClick((UserEventBookmarksFragment) obj, view);
                return;
            case 24:
                PlacesBookmarksAdapter.handleItemClick((PlacesBookmarksAdapter) obj, view);
                return;
            case 25:
                GuestScreen.openTermsOfService((GuestScreen) obj, view);
                return;
            case 26:
                PersonProfileFragment.onNavigateUpClick((PersonProfileFragment) obj, view);
                return;
            case 27:
                ConnectionsFragment.handleSearchViewClick((ConnectionsFragment) obj, view);
                return;
            case 28:
                LanguagesFragment.onBackButtonClick((LanguagesFragment) obj, view);
                return;
            // Used for index 29 and for every out-of-range index, so all of those require a
            // TipsAdapter target to pass the cast.
            default:
                TipsAdapter.onMenuClick((TipsAdapter) obj, view);
                return;
        }
    }
}
