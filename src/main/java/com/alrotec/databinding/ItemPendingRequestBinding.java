/*
 * Binds one item_pending_request row: an accept image, a person avatar, a name text and a reject
 * image inside a ConstraintLayout root. The inflate overloads create the row and hand its root to
 * bind, which checks the four views in order and builds the binding only when each one is present.
 * Callers reach the row's views through the public final fields and the layout root through
 * getRoot.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPendingRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pendingRequestAcceptView;

  @NonNull
  public final ImageView pendingRequestPersonAvatarIv;

  @NonNull
  public final TextView pendingRequestPersonItemNameTv;

  @NonNull
  public final ImageView pendingRequestRejectView;

  private ItemPendingRequestBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView pendingRequestAcceptView,
      @NonNull final ImageView pendingRequestPersonAvatarIv,
      @NonNull final TextView pendingRequestPersonItemNameTv,
      @NonNull final ImageView pendingRequestRejectView) {
    this.rootView = rootView;
    this.pendingRequestAcceptView = pendingRequestAcceptView;
    this.pendingRequestPersonAvatarIv = pendingRequestPersonAvatarIv;
    this.pendingRequestPersonItemNameTv = pendingRequestPersonItemNameTv;
    this.pendingRequestRejectView = pendingRequestRejectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingRequestBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root, which is what bind needs;
    // the parent only supplies layout params.
    final View root = inflater.inflate(R.layout.item_pending_request, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingRequestBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the shared error path with id still set to the ID just
    // tried, so no per-view error code is needed.
    missingId: {
      // Lookups run in a fixed order: accept, avatar, name, reject. If several are missing, only
      // the first in this order is reported.
      id = R.id.pending_request_accept_view;
      final ImageView pendingRequestAcceptView = ViewBindings.findChildViewById(rootView,
          id);
      if (pendingRequestAcceptView == null) {
        break missingId;
      }

      id = R.id.pending_request_person_avatar_iv;
      final ImageView pendingRequestPersonAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestPersonAvatarIv == null) {
        break missingId;
      }

      id = R.id.pending_request_person_item_name_tv;
      final TextView pendingRequestPersonItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestPersonItemNameTv == null) {
        break missingId;
      }

      id = R.id.pending_request_reject_view;
      final ImageView pendingRequestRejectView = ViewBindings.findChildViewById(rootView, id);
      if (pendingRequestRejectView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four views are found; any other root
      // type throws a ClassCastException.
      return new ItemPendingRequestBinding((ConstraintLayout) rootView, pendingRequestAcceptView,
          pendingRequestPersonAvatarIv, pendingRequestPersonItemNameTv, pendingRequestRejectView);
    }
    // Example: a layout without pending_request_reject_view passes the first three checks, breaks
    // at the fourth, and the message names that ID.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
