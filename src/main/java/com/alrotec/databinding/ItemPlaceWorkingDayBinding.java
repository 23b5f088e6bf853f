/*
 * Binds the item_place_working_day layout, a LinearLayout root with one TextView for a day's name
 * and one for its value. The inflate overloads pass the inflated root to bind. bind looks up the
 * name view first and then the value view. It returns the holder only when both exist, and
 * otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlaceWorkingDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workingDayItemNameTv;

  @NonNull
  public final TextView workingDayItemValueTv;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private ItemPlaceWorkingDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workingDayItemNameTv, @NonNull TextView workingDayItemValueTv) {
    this.rootView = rootView;
    this.workingDayItemNameTv = workingDayItemNameTv;
    this.workingDayItemValueTv = workingDayItemValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceWorkingDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceWorkingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which fails
    // with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_place_working_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceWorkingDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.working_day_item_name_tv;
      // Looked up first, so when both text views are missing the message names
      // working_day_item_name_tv.
      TextView workingDayItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workingDayItemNameTv == null) {
        break missingId;
      }

      id = R.id.working_day_item_value_tv;
      // Reached only when the name view exists.
      TextView workingDayItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (workingDayItemValueTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // after both lookups pass.
      return new ItemPlaceWorkingDayBinding((LinearLayout) rootView, workingDayItemNameTv,
          workingDayItemValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that returned null, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
