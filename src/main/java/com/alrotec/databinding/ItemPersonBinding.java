/*
 * Binds one item_person row: an avatar image, a name text and a PersonItemActionView inside a
 * ConstraintLayout root. The inflate overloads inflate the row and pass its root to bind, which
 * looks up the three views by ID in order and builds the binding only if all exist. Otherwise bind
 * throws a NullPointerException naming the first missing ID.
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
import com.alrotec.presenter.general.widget.PersonItemActionView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonItemActionView personsItemActionView;

  @NonNull
  public final ImageView personsItemAvatarIv;

  @NonNull
  public final TextView personsItemNameTv;

  private ItemPersonBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PersonItemActionView personsItemActionView,
      @NonNull final ImageView personsItemAvatarIv, @NonNull final TextView personsItemNameTv) {
    this.rootView = rootView;
    this.personsItemActionView = personsItemActionView;
    this.personsItemAvatarIv = personsItemAvatarIv;
    this.personsItemNameTv = personsItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false; parent, if given, only
    // supplies layout params.
    final View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks to the error path with id still holding the ID just tried.
    missingId: {
      id = R.id.persons_item_action_view;
      // The result is typed from the variable, so a view with this ID that is not a
      // PersonItemActionView throws a ClassCastException on assignment rather than returning null.
      final PersonItemActionView personsItemActionView = ViewBindings.findChildViewById(rootView, id);
      if (personsItemActionView == null) {
        break missingId;
      }

      id = R.id.persons_item_avatar_iv;
      final ImageView personsItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (personsItemAvatarIv == null) {
        break missingId;
      }

      id = R.id.persons_item_name_tv;
      final TextView personsItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personsItemNameTv == null) {
        break missingId;
      }

      // The root cast happens after all three lookups; a root other than ConstraintLayout throws a
      // ClassCastException.
      return new ItemPersonBinding((ConstraintLayout) rootView, personsItemActionView,
          personsItemAvatarIv, personsItemNameTv);
    }
    // Example: if persons_item_avatar_iv is absent, the action view check passes, the avatar check
    // breaks, and this resolves that ID's name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
