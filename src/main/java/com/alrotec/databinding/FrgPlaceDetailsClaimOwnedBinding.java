/*
 * Wraps a LinearLayout with no child views looked up by id: inflate builds it from
 * R.layout.frg_place_details_claim_owned, and bind checks only the root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrotec.R;

import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsClaimOwnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrgPlaceDetailsClaimOwnedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPlaceDetailsClaimOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlaceDetailsClaimOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_place_details_claim_owned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPlaceDetailsClaimOwnedBinding bind(@NonNull View rootView) {
    // The check is needed because a cast of null would succeed and leave the binding holding a
    // null root, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    return new FrgPlaceDetailsClaimOwnedBinding((LinearLayout) rootView);
  }
}
