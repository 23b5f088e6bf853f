/*
 * Wraps the frg_connections_facebook card layout, exposing its CardView root and one status text
 * view. inflate creates the card on its own, while FrgConnectionsBinding.bind instead calls bind
 * on a card already present in its own tree.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alrotec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgConnectionsFacebookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView connectionsFacebookStatusTv;

  private FrgConnectionsFacebookBinding(@NonNull CardView rootView,
      @NonNull TextView connectionsFacebookStatusTv) {
    this.rootView = rootView;
    this.connectionsFacebookStatusTv = connectionsFacebookStatusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgConnectionsFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConnectionsFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the card root; adding it to the parent happens
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.frg_connections_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgConnectionsFacebookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connections_facebook_status_tv;
      TextView connectionsFacebookStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionsFacebookStatusTv == null) {
        break missingId;
      }

      // The root passed in must itself be a CardView, or this cast throws ClassCastException; the
      // status text view is searched for below it.
      return new FrgConnectionsFacebookBinding((CardView) rootView, connectionsFacebookStatusTv);
    }
    // With only one lookup, a failure here always names connections_facebook_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
