/*
 * Binds the home screen layout R.layout.frg_home to typed fields, so callers reach its views
 * without repeated findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind, which looks up all 32 required views in a fixed order. If every view is found,
 * bind passes them to the private constructor. If any view is missing, bind stops at that view and
 * throws a NullPointerException naming its resource ID. All fields are final and set once, so a
 * binding always reflects the single view tree it was made from; inflate again to get fresh views.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

public final class FrgHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is typed FrameLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A WebView found under the root; the binding only holds the reference and does not configure
   * it.
   */
  @NonNull
  public final WebView adsUrlWebViewEvents;

  /**
   * One of five ConstraintLayout containers (articles, curated, events, experience, places), each
   * matched further down by a group-name TextView, a RecyclerView and a see-all TextView.
   */
  @NonNull
  public final ConstraintLayout articlesContainer;

  @NonNull
  public final ConstraintLayout curatedContainer;

  @NonNull
  public final ConstraintLayout eventsContainer;

  @NonNull
  public final ConstraintLayout experienceContainer;

  /**
   * The app bar and the coordinator layout are held as separate fields, but bind checks only that
   * each exists under the root, not how they are nested.
   */
  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final TextView homeCurrentCityTv;

  /**
   * Held as a plain FrameLayout; the binding does not know what is placed into it later.
   */
  @NonNull
  public final FrameLayout homeFullscreenVideoView;

  /**
   * The connection-error, empty and general-error views are custom widget types, and bind casts
   * them to exactly these classes, so changing a widget's class in the layout requires the same
   * change here.
   */
  @NonNull
  public final ConnectionErrorView homeResultConnectionErrorView;

  @NonNull
  public final EmptyView homeResultEmptyView;

  @NonNull
  public final GeneralErrorView homeResultGeneralErrorView;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available on it without
   * a further cast.
   */
  @NonNull
  public final TextView homeSearchView;

  /**
   * The first of fifteen fields that follow one pattern per section: a name TextView, a
   * RecyclerView for the items and a see-all TextView.
   */
  @NonNull
  public final TextView itemArticlesGroupName;

  @NonNull
  public final RecyclerView itemArticlesGroupRv;

  @NonNull
  public final TextView itemArticlesSeeAll;

  @NonNull
  public final TextView itemCuratedListGroupName;

  @NonNull
  public final RecyclerView itemCuratedListGroupRv;

  @NonNull
  public final TextView itemCuratedSeeAll;

  @NonNull
  public final TextView itemEventGroupName;

  @NonNull
  public final RecyclerView itemEventGroupRv;

  @NonNull
  public final TextView itemEventSeeAll;

  @NonNull
  public final TextView itemExperienceGroupName;

  @NonNull
  public final RecyclerView itemExperienceGroupRv;

  @NonNull
  public final TextView itemExperienceSeeAll;

  @NonNull
  public final TextView itemPlacesGroupName;

  @NonNull
  public final RecyclerView itemPlacesGroupRv;

  @NonNull
  public final TextView itemPlacesSeeAll;

  @NonNull
  public final ConstraintLayout placesContainer;

  /**
   * Scroll container and swipe-to-refresh layout; both are required by bind like every other
   * field.
   */
  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  /**
   * Looked up by the shared ID R.id.toolbar, which other layouts also use; the lookup is limited
   * to this root, so those do not clash.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views in the same order bind finds them; the argument list must stay in line with
   * the fields and with the call at the end of bind.
   */
  private FrgHomeBinding(@NonNull FrameLayout rootView, @NonNull WebView adsUrlWebViewEvents,
      @NonNull ConstraintLayout articlesContainer, @NonNull ConstraintLayout curatedContainer,
      @NonNull ConstraintLayout eventsContainer, @NonNull ConstraintLayout experienceContainer,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull CoordinatorLayout homeCoordinatorLayout,
      @NonNull TextView homeCurrentCityTv, @NonNull FrameLayout homeFullscreenVideoView,
      @NonNull ConnectionErrorView homeResultConnectionErrorView,
      @NonNull EmptyView homeResultEmptyView, @NonNull GeneralErrorView homeResultGeneralErrorView,
      @NonNull TextView homeSearchView, @NonNull TextView itemArticlesGroupName,
      @NonNull RecyclerView itemArticlesGroupRv, @NonNull TextView itemArticlesSeeAll,
      @NonNull TextView itemCuratedListGroupName, @NonNull RecyclerView itemCuratedListGroupRv,
      @NonNull TextView itemCuratedSeeAll, @NonNull TextView itemEventGroupName,
      @NonNull RecyclerView itemEventGroupRv, @NonNull TextView itemEventSeeAll,
      @NonNull TextView itemExperienceGroupName, @NonNull RecyclerView itemExperienceGroupRv,
      @NonNull TextView itemExperienceSeeAll, @NonNull TextView itemPlacesGroupName,
      @NonNull RecyclerView itemPlacesGroupRv, @NonNull TextView itemPlacesSeeAll,
      @NonNull ConstraintLayout placesContainer, @NonNull NestedScrollView scrollHome,
      @NonNull SwipeRefreshLayout srlHome, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsUrlWebViewEvents = adsUrlWebViewEvents;
    this.articlesContainer = articlesContainer;
    this.curatedContainer = curatedContainer;
    this.eventsContainer = eventsContainer;
    this.experienceContainer = experienceContainer;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.homeCurrentCityTv = homeCurrentCityTv;
    this.homeFullscreenVideoView = homeFullscreenVideoView;
    this.homeResultConnectionErrorView = homeResultConnectionErrorView;
    this.homeResultEmptyView = homeResultEmptyView;
    this.homeResultGeneralErrorView = homeResultGeneralErrorView;
    this.homeSearchView = homeSearchView;
    this.itemArticlesGroupName = itemArticlesGroupName;
    this.itemArticlesGroupRv = itemArticlesGroupRv;
    this.itemArticlesSeeAll = itemArticlesSeeAll;
    this.itemCuratedListGroupName = itemCuratedListGroupName;
    this.itemCuratedListGroupRv = itemCuratedListGroupRv;
    this.itemCuratedSeeAll = itemCuratedSeeAll;
    this.itemEventGroupName = itemEventGroupName;
    this.itemEventGroupRv = itemEventGroupRv;
    this.itemEventSeeAll = itemEventSeeAll;
    this.itemExperienceGroupName = itemExperienceGroupName;
    this.itemExperienceGroupRv = itemExperienceGroupRv;
    this.itemExperienceSeeAll = itemExperienceSeeAll;
    this.itemPlacesGroupName = itemPlacesGroupName;
    this.itemPlacesGroupRv = itemPlacesGroupRv;
    this.itemPlacesSeeAll = itemPlacesSeeAll;
    this.placesContainer = placesContainer;
    this.scrollHome = scrollHome;
    this.srlHome = srlHome;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with a null parent, LayoutInflater does not apply
   * the root's layout_ attributes as LayoutParams.
   */
  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, adding the root to parent only when attachToParent is true.
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching LayoutParams, but the attach flag is always
    // false, so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    // Attaching is done here by hand after inflation, so the root passed to bind is always the
    // inflated layout root, whatever the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. It throws NullPointerException if a required
   * view is absent, and ClassCastException if a view has the wrong class or the root is not a
   * FrameLayout.
   */
  @NonNull
  public static FrgHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, and the
    // success path returns from inside it, so code after the block runs only on failure.
    missingId: {
      // Each step sets id before its lookup; if the assignment came after the lookup, the error
      // message would name the wrong view.
      id = R.id.ads_url_web_view_events;
      // ViewBindings.findChildViewById searches the root's descendants, and the cast throws
      // ClassCastException if the found view is not a WebView.
      WebView adsUrlWebViewEvents = (WebView) ViewBindings.findChildViewById(rootView, R.id.ads_url_web_view_events);
      if (adsUrlWebViewEvents == null) {
        break missingId;
      }

      id = R.id.articles_container;
      ConstraintLayout articlesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.articles_container);
      if (articlesContainer == null) {
        break missingId;
      }

      id = R.id.curated_container;
      ConstraintLayout curatedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.curated_container);
      if (curatedContainer == null) {
        break missingId;
      }

      id = R.id.events_container;
      ConstraintLayout eventsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.events_container);
      if (eventsContainer == null) {
        break missingId;
      }

      id = R.id.experience_container;
      ConstraintLayout experienceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.experience_container);
      if (experienceContainer == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.home_app_bar_layout);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.home_coordinator_layout;
      CoordinatorLayout homeCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.home_coordinator_layout);
      if (homeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.home_current_city_tv;
      TextView homeCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.home_current_city_tv);
      if (homeCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.home_fullscreen_video_view;
      FrameLayout homeFullscreenVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.home_fullscreen_video_view);
      if (homeFullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.home_result_connection_error_view;
      ConnectionErrorView homeResultConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, R.id.home_result_connection_error_view);
      if (homeResultConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.home_result_empty_view;
      EmptyView homeResultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, R.id.home_result_empty_view);
      if (homeResultEmptyView == null) {
        break missingId;
      }

      id = R.id.home_result_general_error_view;
      GeneralErrorView homeResultGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, R.id.home_result_general_error_view);
      if (homeResultGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.home_search_view;
      TextView homeSearchView = (TextView) ViewBindings.findChildViewById(rootView, R.id.home_search_view);
      if (homeSearchView == null) {
        break missingId;
      }

      id = R.id.item_articles_group_name;
      TextView itemArticlesGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_articles_group_name);
      if (itemArticlesGroupName == null) {
        break missingId;
      }

      id = R.id.item_articles_group_rv;
      RecyclerView itemArticlesGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.item_articles_group_rv);
      if (itemArticlesGroupRv == null) {
        break missingId;
      }

      id = R.id.item_articles_see_all;
      TextView itemArticlesSeeAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_articles_see_all);
      if (itemArticlesSeeAll == null) {
        break missingId;
      }

      id = R.id.item_curated_list_group_name;
      TextView itemCuratedListGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_curated_list_group_name);
      if (itemCuratedListGroupName == null) {
        break missingId;
      }

      id = R.id.item_curated_list_group_rv;
      RecyclerView itemCuratedListGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.item_curated_list_group_rv);
      if (itemCuratedListGroupRv == null) {
        break missingId;
      }

      id = R.id.item_curated_see_all;
      TextView itemCuratedSeeAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_curated_see_all);
      if (itemCuratedSeeAll == null) {
        break missingId;
      }

      id = R.id.item_event_group_name;
      TextView itemEventGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_event_group_name);
      if (itemEventGroupName == null) {
        break missingId;
      }

      id = R.id.item_event_group_rv;
      RecyclerView itemEventGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.item_event_group_rv);
      if (itemEventGroupRv == null) {
        break missingId;
      }

      id = R.id.item_event_see_all;
      TextView itemEventSeeAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_event_see_all);
      if (itemEventSeeAll == null) {
        break missingId;
      }

      id = R.id.item_experience_group_name;
      TextView itemExperienceGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_experience_group_name);
      if (itemExperienceGroupName == null) {
        break missingId;
      }

      id = R.id.item_experience_group_rv;
      RecyclerView itemExperienceGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.item_experience_group_rv);
      if (itemExperienceGroupRv == null) {
        break missingId;
      }

      id = R.id.item_experience_see_all;
      TextView itemExperienceSeeAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_experience_see_all);
      if (itemExperienceSeeAll == null) {
        break missingId;
      }

      id = R.id.item_places_group_name;
      TextView itemPlacesGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_places_group_name);
      if (itemPlacesGroupName == null) {
        break missingId;
      }

      id = R.id.item_places_group_rv;
      RecyclerView itemPlacesGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.item_places_group_rv);
      if (itemPlacesGroupRv == null) {
        break missingId;
      }

      id = R.id.item_places_see_all;
      TextView itemPlacesSeeAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_places_see_all);
      if (itemPlacesSeeAll == null) {
        break missingId;
      }

      id = R.id.places_container;
      ConstraintLayout placesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.places_container);
      if (placesContainer == null) {
        break missingId;
      }

      id = R.id.scroll_home;
      NestedScrollView scrollHome = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_home);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SwipeRefreshLayout srlHome = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_home);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast of rootView is the last place
      // this method can fail.
      return new FrgHomeBinding((FrameLayout) rootView, adsUrlWebViewEvents, articlesContainer,
          curatedContainer, eventsContainer, experienceContainer, homeAppBarLayout,
          homeCoordinatorLayout, homeCurrentCityTv, homeFullscreenVideoView,
          homeResultConnectionErrorView, homeResultEmptyView, homeResultGeneralErrorView,
          homeSearchView, itemArticlesGroupName, itemArticlesGroupRv, itemArticlesSeeAll,
          itemCuratedListGroupName, itemCuratedListGroupRv, itemCuratedSeeAll, itemEventGroupName,
          itemEventGroupRv, itemEventSeeAll, itemExperienceGroupName, itemExperienceGroupRv,
          itemExperienceSeeAll, itemPlacesGroupName, itemPlacesGroupRv, itemPlacesSeeAll,
          placesContainer, scrollHome, srlHome, toolbar);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry; for example,
    // a missing home search view yields a name ending in id/home_search_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view in lookup order; any later missing views are
    // reported only after this one is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
