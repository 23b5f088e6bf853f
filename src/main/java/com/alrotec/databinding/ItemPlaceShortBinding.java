/*
 * Binds the item_place_short layout, a CardView root that embeds one child with the placeView id.
 * That child is bound in turn as an ItemPlaceWithOptionsBinding, so callers reach its views
 * through the placeView field. A missing placeView child is reported here. Anything missing inside
 * it is reported by the nested bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlaceShortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ItemPlaceWithOptionsBinding placeView;

  private ItemPlaceShortBinding(@NonNull CardView rootView,
      @NonNull ItemPlaceWithOptionsBinding placeView) {
    this.rootView = rootView;
    this.placeView = placeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_place_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.placeView;
      // Looked up as a plain View because only its presence is checked here; the typed lookups
      // inside it are left to the nested bind.
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      // The nested bind throws its own NullPointerException naming the inner id that is missing,
      // and that exception leaves this method as is, because it is a throw and not a break. It
      // also casts this child to ConstraintLayout, so the embedded view must be one.
      ItemPlaceWithOptionsBinding binding_placeView = ItemPlaceWithOptionsBinding.bind(placeView);

      // The cast assumes the root is a CardView.
      return new ItemPlaceShortBinding((CardView) rootView, binding_placeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
