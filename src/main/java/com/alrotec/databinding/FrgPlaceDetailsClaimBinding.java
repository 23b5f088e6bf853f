/*
 * Binds a LinearLayout that holds three included sections, each wrapped in its own binding class:
 * claimed, default and owned. inflate builds the tree from R.layout.frg_place_details_claim and
 * hands the root to bind. bind requires all three ids and throws a NullPointerException naming the
 * first one missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrgPlaceDetailsClaimClaimedBinding placeClaimClaimedLayout;

  @NonNull
  public final FrgPlaceDetailsClaimDefaultBinding placeClaimDefaultLayout;

  @NonNull
  public final FrgPlaceDetailsClaimOwnedBinding placeClaimOwnedLayout;

  private FrgPlaceDetailsClaimBinding(@NonNull LinearLayout rootView,
      @NonNull FrgPlaceDetailsClaimClaimedBinding placeClaimClaimedLayout,
      @NonNull FrgPlaceDetailsClaimDefaultBinding placeClaimDefaultLayout,
      @NonNull FrgPlaceDetailsClaimOwnedBinding placeClaimOwnedLayout) {
    this.rootView = rootView;
    this.placeClaimClaimedLayout = placeClaimClaimedLayout;
    this.placeClaimDefaultLayout = placeClaimDefaultLayout;
    this.placeClaimOwnedLayout = placeClaimOwnedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPlaceDetailsClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlaceDetailsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_place_details_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPlaceDetailsClaimBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The ids are checked in the order claimed, default, owned, each nested in the success of the
    // one before. A null at any step runs off the end of the ifs to the message below, with id
    // naming that step.
    missingId: {
      id = R.id.place_claim_claimed_layout;
      View placeClaimClaimedLayout = ViewBindings.findChildViewById(rootView, R.id.place_claim_claimed_layout);
      if (placeClaimClaimedLayout != null) {
        // FrgPlaceDetailsClaimClaimedBinding.bind only casts its root to LinearLayout, so an
        // include root of another class fails there with ClassCastException.
        FrgPlaceDetailsClaimClaimedBinding binding_placeClaimClaimedLayout = FrgPlaceDetailsClaimClaimedBinding.bind(placeClaimClaimedLayout);
        id = R.id.place_claim_default_layout;
        View placeClaimDefaultLayout = ViewBindings.findChildViewById(rootView, R.id.place_claim_default_layout);
        if (placeClaimDefaultLayout != null) {
          // The default section needs place_claim_btn inside it; if that button is absent, the
          // exception comes from the nested bind and names place_claim_btn, not
          // place_claim_default_layout.
          FrgPlaceDetailsClaimDefaultBinding binding_placeClaimDefaultLayout = FrgPlaceDetailsClaimDefaultBinding.bind(placeClaimDefaultLayout);
          id = R.id.place_claim_owned_layout;
          View placeClaimOwnedLayout = ViewBindings.findChildViewById(rootView, R.id.place_claim_owned_layout);
          if (placeClaimOwnedLayout != null) {
            FrgPlaceDetailsClaimOwnedBinding binding_placeClaimOwnedLayout = FrgPlaceDetailsClaimOwnedBinding.bind(placeClaimOwnedLayout);
            // The outer root is cast to LinearLayout only after all three sections have been
            // bound.
            return new FrgPlaceDetailsClaimBinding((LinearLayout) rootView,
                binding_placeClaimClaimedLayout, binding_placeClaimDefaultLayout,
                binding_placeClaimOwnedLayout);
          }
        }
      }
    }
    // Example: with place_claim_owned_layout absent, the first two binds succeed and the message
    // ends with id/place_claim_owned_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
