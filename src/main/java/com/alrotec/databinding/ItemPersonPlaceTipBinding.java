/*
 * Binds the item_person_place_tip card, which has no directly held views: it has a placeOption
 * section bound by ItemPlaceWithOptionsBinding and a tipPart section bound by
 * ItemPersonTipTipPartBinding. bind finds each section's root by ID and passes it to that
 * section's own bind, and the inflate overloads inflate the card and delegate to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonPlaceTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ItemPlaceWithOptionsBinding placeOption;

  @NonNull
  public final ItemPersonTipTipPartBinding tipPart;

  private ItemPersonPlaceTipBinding(@NonNull final CardView rootView,
      @NonNull final ItemPlaceWithOptionsBinding placeOption,
      @NonNull final ItemPersonTipTipPartBinding tipPart) {
    this.rootView = rootView;
    this.placeOption = placeOption;
    this.tipPart = tipPart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPlaceTipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPlaceTipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater returns the card root because attachToRoot is false, and that root is what bind
    // expects.
    final View root = inflater.inflate(R.layout.item_person_place_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPlaceTipBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing section root breaks out with id set to that section's ID.
    missingId: {
      id = R.id.placeOption;
      final View placeOption = ViewBindings.findChildViewById(rootView, id);
      if (placeOption == null) {
        break missingId;
      }
      // placeOption is checked and bound before tipPart, so with both roots missing the message
      // names placeOption; errors inside a section come from that section's bind.
      final ItemPlaceWithOptionsBinding binding_placeOption = ItemPlaceWithOptionsBinding.bind(placeOption);

      id = R.id.tipPart;
      final View tipPart = ViewBindings.findChildViewById(rootView, id);
      if (tipPart == null) {
        break missingId;
      }
      final ItemPersonTipTipPartBinding binding_tipPart = ItemPersonTipTipPartBinding.bind(tipPart);

      // The CardView cast runs only after both sections are bound, and a root of another type
      // throws a ClassCastException.
      return new ItemPersonPlaceTipBinding((CardView) rootView, binding_placeOption,
          binding_tipPart);
    }
    // Only the two section root IDs can reach this message; the nested binds report missing inner
    // views on their own.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
