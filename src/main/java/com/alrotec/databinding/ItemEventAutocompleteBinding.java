/*
 * Binds the item_event_autocomplete layout, whose ConstraintLayout root must contain three text
 * views: date and place, main name and secondary name. The inflate overloads create the layout and
 * delegate to bind. bind resolves the three children by id, in order, and either constructs the
 * holder or throws a NullPointerException naming the first id it could not find. The fields and
 * root are fixed once built.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventAutocompleteDatePlaceTv;

  @NonNull
  public final TextView eventAutocompleteNameMainTv;

  @NonNull
  public final TextView eventAutocompleteNameSecondaryTv;

  /**
   * Only bind calls this, after each of the three lookups has returned a view.
   */
  private ItemEventAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventAutocompleteDatePlaceTv, @NonNull TextView eventAutocompleteNameMainTv,
      @NonNull TextView eventAutocompleteNameSecondaryTv) {
    this.rootView = rootView;
    this.eventAutocompleteDatePlaceTv = eventAutocompleteDatePlaceTv;
    this.eventAutocompleteNameMainTv = eventAutocompleteNameMainTv;
    this.eventAutocompleteNameSecondaryTv = eventAutocompleteNameSecondaryTv;
  }

  /**
   * Returns ConstraintLayout rather than View, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. When attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_event_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventAutocompleteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the message after the block names the view that was absent.
    int id;
    missingId: {
      // With the date view present but both name views missing, the break happens at
      // event_autocomplete_name_main_tv, and only that id is reported.
      id = R.id.event_autocomplete_date_place_tv;
      TextView eventAutocompleteDatePlaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventAutocompleteDatePlaceTv == null) {
        break missingId;
      }

      id = R.id.event_autocomplete_name_main_tv;
      TextView eventAutocompleteNameMainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventAutocompleteNameMainTv == null) {
        break missingId;
      }

      id = R.id.event_autocomplete_name_secondary_tv;
      TextView eventAutocompleteNameSecondaryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventAutocompleteNameSecondaryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEventAutocompleteBinding((ConstraintLayout) rootView,
          eventAutocompleteDatePlaceTv, eventAutocompleteNameMainTv, eventAutocompleteNameSecondaryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
