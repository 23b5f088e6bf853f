/*
 * Wraps the frg_connections_invite_card layout, exposing its CardView root and one button. It is
 * reached either through inflate, which builds the card on its own, or nested, when
 * FrgConnectionsBinding.bind calls bind on the card found in its own tree.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alrotec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgConnectionsInviteCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button connectionsInviteBtn;

  private FrgConnectionsInviteCardBinding(@NonNull CardView rootView,
      @NonNull Button connectionsInviteBtn) {
    this.rootView = rootView;
    this.connectionsInviteBtn = connectionsInviteBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgConnectionsInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConnectionsInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the card root that bind needs.
    View root = inflater.inflate(R.layout.frg_connections_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgConnectionsInviteCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connections_invite_btn;
      // The view under connections_invite_btn must be a Button or a subclass such as
      // MaterialButton, or the cast throws ClassCastException.
      Button connectionsInviteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (connectionsInviteBtn == null) {
        break missingId;
      }

      return new FrgConnectionsInviteCardBinding((CardView) rootView, connectionsInviteBtn);
    }
    // Only one id is checked, so a failure always names connections_invite_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
