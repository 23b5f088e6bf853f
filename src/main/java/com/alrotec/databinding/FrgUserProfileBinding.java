/*
 * Inflates the frg_user_profile layout and collects references to its toolbar, title, scroll
 * container, card, order and list recyclers, text labels and a view flipper. Two sub-trees, header
 * and stats, are not stored as plain views but wrapped by passing the found view to
 * FrgUserProfileHeaderBinding.bind and FrgProfileStatsBinding.bind. bind resolves the fourteen ids
 * in a fixed order and throws on the first one missing. Until every lookup has succeeded, no
 * instance exists. Both inflate overloads end in that same bind, and the private constructor only
 * stores what bind found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvListsEmptyView;

  /**
   * Holds a nested holder rather than a view: the included header sub-tree is reached through the
   * fields of FrgUserProfileHeaderBinding, not through this class.
   */
  @NonNull
  public final FrgUserProfileHeaderBinding header;

  @NonNull
  public final ConstraintLayout ordersContainer;

  @NonNull
  public final RecyclerView rvProfileOrders;

  @NonNull
  public final RecyclerView rvUserProfileLists;

  /**
   * Like header, a nested holder produced by FrgProfileStatsBinding.bind on the view found under
   * R.id.stats.
   */
  @NonNull
  public final FrgProfileStatsBinding stats;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserProfileFavoritesNew;

  @NonNull
  public final TextView tvUserProfileFavoritesTitle;

  @NonNull
  public final TextView tvUserProfileOrdersTitle;

  @NonNull
  public final NestedScrollView userProfileScrollView;

  @NonNull
  public final ViewFlipper vfPersonalLists;

  private FrgUserProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvListsEmptyView,
      @NonNull FrgUserProfileHeaderBinding header, @NonNull ConstraintLayout ordersContainer,
      @NonNull RecyclerView rvProfileOrders, @NonNull RecyclerView rvUserProfileLists,
      @NonNull FrgProfileStatsBinding stats, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvUserProfileFavoritesNew,
      @NonNull TextView tvUserProfileFavoritesTitle, @NonNull TextView tvUserProfileOrdersTitle,
      @NonNull NestedScrollView userProfileScrollView, @NonNull ViewFlipper vfPersonalLists) {
    this.rootView = rootView;
    this.cvListsEmptyView = cvListsEmptyView;
    this.header = header;
    this.ordersContainer = ordersContainer;
    this.rvProfileOrders = rvProfileOrders;
    this.rvUserProfileLists = rvUserProfileLists;
    this.stats = stats;
    this.title = title;
    this.toolbar = toolbar;
    this.tvUserProfileFavoritesNew = tvUserProfileFavoritesNew;
    this.tvUserProfileFavoritesTitle = tvUserProfileFavoritesTitle;
    this.tvUserProfileOrdersTitle = tvUserProfileOrdersTitle;
    this.userProfileScrollView = userProfileScrollView;
    this.vfPersonalLists = vfPersonalLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root, with the parent only shaping
    // layout params. Attachment is done by hand on the next line, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.frg_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, bypassing the return and leaving id
    // at the failed lookup for the report after the block.
    missingId:
    {
      id = R.id.cv_lists_empty_view;
      CardView cvListsEmptyView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvListsEmptyView == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as an untyped View because what this class keeps is the binding
      // built from it, not the view itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header view is found, before the remaining lookups;
      // what it does when its own children are missing is up to FrgUserProfileHeaderBinding.bind.
      FrgUserProfileHeaderBinding headerBinding = FrgUserProfileHeaderBinding.bind(header);

      id = R.id.orders_container;
      ConstraintLayout ordersContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      id = R.id.rv_profile_orders;
      RecyclerView rvProfileOrders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProfileOrders == null) {
        break missingId;
      }

      id = R.id.rv_user_profile_lists;
      RecyclerView rvUserProfileLists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserProfileLists == null) {
        break missingId;
      }

      id = R.id.stats;
      // Same pattern as header: the stats view itself is only checked for null here, then wrapped.
      View stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }
      // id is reassigned right after this call, so a later missing view is reported by its own id
      // and not by R.id.stats.
      FrgProfileStatsBinding statsBinding = FrgProfileStatsBinding.bind(stats);

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_favorites_new;
      TextView tvUserProfileFavoritesNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileFavoritesNew == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_favorites_title;
      TextView tvUserProfileFavoritesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_orders_title;
      TextView tvUserProfileOrdersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileOrdersTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_scroll_view;
      NestedScrollView userProfileScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (userProfileScrollView == null) {
        break missingId;
      }

      id = R.id.vf_personal_lists;
      ViewFlipper vfPersonalLists = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfPersonalLists == null) {
        break missingId;
      }

      // The header and stats arguments are the nested bindings, not the found views. The cast
      // requires the layout root to be a LinearLayout.
      return new FrgUserProfileBinding((LinearLayout) rootView, cvListsEmptyView, headerBinding,
          ordersContainer, rvProfileOrders, rvUserProfileLists, statsBinding, title, toolbar,
          tvUserProfileFavoritesNew, tvUserProfileFavoritesTitle, tvUserProfileOrdersTitle,
          userProfileScrollView, vfPersonalLists);
    }
    // Example: if tv_user_profile_orders_title is absent, the earlier lookups and both nested
    // binds have already run, id still holds R.id.tv_user_profile_orders_title, and the message
    // names it. The scroll view and flipper are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
