/*
 * Binds the default claim layout, a LinearLayout whose one required child is a MaterialButton with
 * id place_claim_btn. inflate creates the tree from R.layout.frg_place_details_claim_default and
 * passes the root to bind. bind returns a binding holding the button, or throws a
 * NullPointerException naming the id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsClaimDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton placeClaimBtn;

  private FrgPlaceDetailsClaimDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton placeClaimBtn) {
    this.rootView = rootView;
    this.placeClaimBtn = placeClaimBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPlaceDetailsClaimDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlaceDetailsClaimDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_place_details_claim_default, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPlaceDetailsClaimDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.place_claim_btn;
      MaterialButton placeClaimBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.place_claim_btn);
      // On null the break skips the return, so the message built below ends with
      // id/place_claim_btn.
      if (placeClaimBtn == null) {
        break missingId;
      }

      // The root is cast only after the button was found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FrgPlaceDetailsClaimDefaultBinding((LinearLayout) rootView, placeClaimBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
