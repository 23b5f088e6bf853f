/*
 * Binds the item_person_event_tip card: an overflow icon, an event container, an image, main and
 * secondary name texts, a place name, a start date, and a nested tip section bound through
 * ItemPersonTipTipPartBinding. Both inflate overloads end in bind, which looks up seven direct
 * views by ID, then finds the nested section's root and binds it. A binding exists only when every
 * one of these views was found, so all fields are non-null once it is built.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonEventTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView overflowIv;

  @NonNull
  public final ConstraintLayout personEventContainer;

  @NonNull
  public final ImageView personEventTipImageIv;

  @NonNull
  public final TextView personEventTipNameMain;

  @NonNull
  public final TextView personEventTipNameSecondary;

  @NonNull
  public final TextView personEventTipPlaceName;

  @NonNull
  public final TextView personEventTipStartDate;

  @NonNull
  public final ItemPersonTipTipPartBinding tipPart;

  private ItemPersonEventTipBinding(@NonNull final CardView rootView,
      @NonNull final ImageView overflowIv,
      @NonNull final ConstraintLayout personEventContainer,
      @NonNull final ImageView personEventTipImageIv,
      @NonNull final TextView personEventTipNameMain,
      @NonNull final TextView personEventTipNameSecondary,
      @NonNull final TextView personEventTipPlaceName,
      @NonNull final TextView personEventTipStartDate,
      @NonNull final ItemPersonTipTipPartBinding tipPart) {
    this.rootView = rootView;
    this.overflowIv = overflowIv;
    this.personEventContainer = personEventContainer;
    this.personEventTipImageIv = personEventTipImageIv;
    this.personEventTipNameMain = personEventTipNameMain;
    this.personEventTipNameSecondary = personEventTipNameSecondary;
    this.personEventTipPlaceName = personEventTipPlaceName;
    this.personEventTipStartDate = personEventTipStartDate;
    this.tipPart = tipPart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonEventTipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonEventTipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the card root itself comes back, which is the view bind expects.
    final View root = inflater.inflate(R.layout.item_person_event_tip, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonEventTipBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup leaves the block early, with id naming the failed view for the error
    // below.
    missingId: {
      // The order of lookups decides which ID is reported: with several views missing, the message
      // names only the earliest in this sequence.
      id = R.id.overflow_iv;
      final ImageView overflowIv = ViewBindings.findChildViewById(rootView, id);
      if (overflowIv == null) {
        break missingId;
      }

      id = R.id.person_event_container;
      final ConstraintLayout personEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (personEventContainer == null) {
        break missingId;
      }

      id = R.id.person_event_tip_image_iv;
      final ImageView personEventTipImageIv = ViewBindings.findChildViewById(rootView, id);
      if (personEventTipImageIv == null) {
        break missingId;
      }

      id = R.id.person_event_tip_name_main;
      final TextView personEventTipNameMain = ViewBindings.findChildViewById(rootView, id);
      if (personEventTipNameMain == null) {
        break missingId;
      }

      id = R.id.person_event_tip_name_secondary;
      final TextView personEventTipNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (personEventTipNameSecondary == null) {
        break missingId;
      }

      id = R.id.person_event_tip_place_name;
      final TextView personEventTipPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (personEventTipPlaceName == null) {
        break missingId;
      }

      id = R.id.person_event_tip_start_date;
      final TextView personEventTipStartDate = ViewBindings.findChildViewById(rootView, id);
      if (personEventTipStartDate == null) {
        break missingId;
      }

      // Unlike the article tip, which uses R.id.tipPart, this layout finds its nested section
      // under R.id.tip_part.
      id = R.id.tip_part;
      final View tipPart = ViewBindings.findChildViewById(rootView, id);
      if (tipPart == null) {
        break missingId;
      }
      // A missing view inside the nested section makes this nested bind throw its own
      // NullPointerException, which leaves this method directly instead of going through the
      // missingId path.
      final ItemPersonTipTipPartBinding binding_tipPart = ItemPersonTipTipPartBinding.bind(tipPart);

      // The CardView cast runs only after every lookup succeeds, and a root of another type throws
      // a ClassCastException.
      return new ItemPersonEventTipBinding((CardView) rootView, overflowIv, personEventContainer,
          personEventTipImageIv, personEventTipNameMain, personEventTipNameSecondary,
          personEventTipPlaceName, personEventTipStartDate, binding_tipPart);
    }
    // Example: a card missing person_event_tip_place_name passes the first five checks, breaks at
    // the sixth, and the message names that ID.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
