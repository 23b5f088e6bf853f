/*
 * Wraps the frg_connections layout, where two children are included layouts that get their own
 * binding objects instead of plain view references. bind finds each child by id in alphabetical id
 * order. For the Facebook card and the invite card it passes the found view to that card's own
 * bind, so the result nests a FrgConnectionsFacebookBinding and a FrgConnectionsInviteCardBinding.
 * Any missing id, at either level, ends in NullPointerException.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgConnectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout connectionsAppBarLayout;

  /**
   * A nested binding whose getRoot is the included card view and whose fields are the card's own
   * children.
   */
  @NonNull
  public final FrgConnectionsFacebookBinding connectionsFacebookCard;

  @NonNull
  public final TextView connectionsFakeSearchView;

  @NonNull
  public final Toolbar connectionsToolbar;

  @NonNull
  public final FrgConnectionsInviteCardBinding frgConnectionsInviteCard;

  private FrgConnectionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout connectionsAppBarLayout,
      @NonNull FrgConnectionsFacebookBinding connectionsFacebookCard,
      @NonNull TextView connectionsFakeSearchView, @NonNull Toolbar connectionsToolbar,
      @NonNull FrgConnectionsInviteCardBinding frgConnectionsInviteCard) {
    this.rootView = rootView;
    this.connectionsAppBarLayout = connectionsAppBarLayout;
    this.connectionsFacebookCard = connectionsFacebookCard;
    this.connectionsFakeSearchView = connectionsFakeSearchView;
    this.connectionsToolbar = connectionsToolbar;
    this.frgConnectionsInviteCard = frgConnectionsInviteCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgConnectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connections_app_bar_layout;
      AppBarLayout connectionsAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (connectionsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.connections_facebook_card;
      // Taken as a plain View because the card's own bind performs the cast of the card root to
      // CardView.
      View connectionsFacebookCard = ViewBindings.findChildViewById(rootView, id);
      if (connectionsFacebookCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the card is
      // reported, under the card's child id, ahead of a missing search view or toolbar here.
      FrgConnectionsFacebookBinding binding_connectionsFacebookCard = FrgConnectionsFacebookBinding.bind(connectionsFacebookCard);

      id = R.id.connections_fake_search_view;
      TextView connectionsFakeSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionsFakeSearchView == null) {
        break missingId;
      }

      id = R.id.connections_toolbar;
      Toolbar connectionsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (connectionsToolbar == null) {
        break missingId;
      }

      id = R.id.frg_connections_invite_card;
      View frgConnectionsInviteCard = ViewBindings.findChildViewById(rootView, id);
      if (frgConnectionsInviteCard == null) {
        break missingId;
      }
      // Same nesting for the invite card; its bind requires a connections_invite_btn button inside
      // this view.
      FrgConnectionsInviteCardBinding binding_frgConnectionsInviteCard = FrgConnectionsInviteCardBinding.bind(frgConnectionsInviteCard);

      return new FrgConnectionsBinding((LinearLayout) rootView, connectionsAppBarLayout,
          binding_connectionsFacebookCard, connectionsFakeSearchView, connectionsToolbar,
          binding_frgConnectionsInviteCard);
    }
    // For example, if connections_toolbar is absent, id still holds R.id.connections_toolbar after
    // the break and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
