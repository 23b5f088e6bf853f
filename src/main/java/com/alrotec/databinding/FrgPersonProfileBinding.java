/*
 * Wraps the inflated person profile layout so callers reach its toolbar, empty view and the nested
 * header and stats bindings through typed fields instead of id lookups. Either inflate builds the
 * tree from R.layout.frg_person_profile and hands its root to bind, or a caller passes an existing
 * root straight to bind. bind resolves the required children in a fixed order and builds the
 * nested bindings from their sub-roots. It throws, naming the first id it cannot find, so an
 * instance exists only when every view was found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.TintingToolbar;
import com.alrotec.presenter.general.widget.empty.EmptyView;

public final class FrgPersonProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the header sub-tree; by the time this object exists, the header's own children
   * have already been resolved.
   */
  @NonNull
  public final FrgPersonProfileHeaderBinding header;

  @NonNull
  public final EmptyView personsEmptyNoStatsEmptyView;

  @NonNull
  public final FrgProfileStatsBinding personsProfileStatsArea;

  @NonNull
  public final TintingToolbar toolbar;

  private FrgPersonProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrgPersonProfileHeaderBinding header, @NonNull EmptyView personsEmptyNoStatsEmptyView,
      @NonNull FrgProfileStatsBinding personsProfileStatsArea, @NonNull TintingToolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.personsEmptyNoStatsEmptyView = personsEmptyNoStatsEmptyView;
    this.personsProfileStatsArea = personsProfileStatsArea;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root rather than
    // parent, which bind needs; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frg_person_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPersonProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A child missing inside the header throws here, from the nested bind, naming that child's
      // id before any view below is checked.
      FrgPersonProfileHeaderBinding headerBinding = FrgPersonProfileHeaderBinding.bind(header);

      id = R.id.persons_empty_no_stats_empty_view;
      EmptyView personsEmptyNoStatsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personsEmptyNoStatsEmptyView == null) {
        break missingId;
      }

      id = R.id.persons_profile_stats_area;
      View personsProfileStatsArea = ViewBindings.findChildViewById(rootView, id);
      if (personsProfileStatsArea == null) {
        break missingId;
      }
      FrgProfileStatsBinding personsProfileStatsAreaBinding = FrgProfileStatsBinding.bind(personsProfileStatsArea);

      id = R.id.toolbar;
      TintingToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other class throws
      // ClassCastException.
      return new FrgPersonProfileBinding((LinearLayout) rootView, headerBinding,
          personsEmptyNoStatsEmptyView, personsProfileStatsAreaBinding, toolbar);
    }
    // Example: with every view present except the toolbar, id still holds R.id.toolbar here, and
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
